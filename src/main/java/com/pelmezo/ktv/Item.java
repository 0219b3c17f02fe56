/*
 * A numeric code with optional text; getText returns an empty string while text is unset or null.
 */
package com.pelmezo.ktv;

public class Item {


    public int code;
    public String text;

    public Item(int code) {
        this.code = code;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public int getCode() {
        return code;
    }

    public void setText(String text) {
        this.text = text;
    }


}
