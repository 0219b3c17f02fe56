package com.pelmezo.ktv.tvcomponent.model;

/**
 * 文字的样式：颜色、字号，描边的颜色和宽度（宽度为0时不描边）
 */
public class FontInfo {
    public int color;
    public int size;
    public int borderColor;
    public int borderWidth;

    public FontInfo(int color, int size, int borderColor, int borderWidth) {
        this.color = color;
        this.size = size;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }
}
