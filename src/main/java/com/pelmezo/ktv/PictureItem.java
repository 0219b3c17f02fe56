package com.pelmezo.ktv;

import java.io.Serializable;

/**
 * A picture of a ResultPage: its address and its place on the TV.
 */
public class PictureItem implements Serializable {
    public String url;
    public int left;
    public int top;
    public int width;
    public int height;

    public String getUrl() {
        return url;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
