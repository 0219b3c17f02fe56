package com.pelmezo.ktv.tvinterface.entity.layer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One layer of a display: its name and the simple name of the view class that draws it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LayerInfo {
    public String layerName;
    public String viewClassName;

    public LayerInfo() {
    }

    public LayerInfo(String layerName, String viewClassName) {
        this.layerName = layerName;
        this.viewClassName = viewClassName;
    }
}
