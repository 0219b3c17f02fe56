/*
 * Holds four string fields that are read together as one test entry.
 */
package com.syrilor.lib_common.cypresscloud.entity.light;

import androidx.annotation.Keep;

@Keep
public class LightTest {
    public String test_no;
    public String test1;
    public String test2;
    public String clean;
}
