package com.pelmezo.ktv;

/**
 * A window's place (x, y from its gravity's edges) and size, in pixels.
 */
public class ViewBounds {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ViewBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
