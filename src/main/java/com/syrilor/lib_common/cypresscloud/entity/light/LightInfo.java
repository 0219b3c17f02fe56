/*
 * Wraps a numeric code and a message around a LightDetail result, as Jackson maps it with unknown
 * keys skipped.
 */
package com.syrilor.lib_common.cypresscloud.entity.light;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class LightInfo {
    public int code;
    public String msg;
    public LightDetail result;
}
