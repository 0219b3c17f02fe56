package com.pelmezo.ktv;

import java.io.Serializable;

/**
 * A text of a ResultPage, drawn centred in its box on a background colour.
 */
public class TextItem implements Serializable {
    public String text;
    public int textSize;
    public int textColor;
    public int width;
    public int height;
    public int bgColor;

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBgColor() {
        return bgColor;
    }
}
