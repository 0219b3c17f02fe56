/*
 * Groups a list of light items, a list of tune strings and one test entry; unknown JSON keys are
 * skipped.
 */
package com.syrilor.lib_common.cypresscloud.entity.light;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LightDetail {
    public List<LightItem> light;
    public ArrayList<String> tune;
    public LightTest test;
}
