package com.pelmezo.ktv;

/**
 * Where a window sits (x, y from the screen's bottom-left corner) and its size, in px.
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
