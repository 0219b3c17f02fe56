package com.pelmezo.ktv.tvinterface.entity.draw;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A filled rectangle in one ARGB colour.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ColorInfo extends BoundedInfo {
    public int color;

    public ColorInfo() {
    }

    public ColorInfo(int x, int y, int w, int h, int color) {
        super(x, y, w, h);
        this.color = color;
    }
}
