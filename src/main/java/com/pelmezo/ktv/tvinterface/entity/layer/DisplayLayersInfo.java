package com.pelmezo.ktv.tvinterface.entity.layer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.List;

/**
 * The "DisplayConfig" the app hands to the TV display service: for each display ("DISPLAY_TV",
 * "DISPLAY_THIRD") its layers, bottom first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DisplayLayersInfo {
    public HashMap<String, List<LayerInfo>> displayMap = new HashMap<>();
}
