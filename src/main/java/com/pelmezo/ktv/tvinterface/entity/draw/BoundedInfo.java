package com.pelmezo.ktv.tvinterface.entity.draw;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A draw item with a place on the layer: left, top, width and height in layer pixels.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BoundedInfo extends DrawCommonInfo {
    public int x;
    public int y;
    public int w;
    public int h;

    public BoundedInfo() {
    }

    public BoundedInfo(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
}
