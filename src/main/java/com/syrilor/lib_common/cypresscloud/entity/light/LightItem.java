/*
 * Holds one light entry's code, name, id, default marker and list of type strings; unknown JSON
 * keys are ignored.
 */
package com.syrilor.lib_common.cypresscloud.entity.light;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class LightItem {
    public String light_code;
    public String light_name;
    public int is_default;
    public int light_id;
    public ArrayList<String> light_types;
}
