/*
 * Mutable key event value holding a key code, a string value and three float coordinates that
 * default to zero, with setters that return this so one can be built in a single chained
 * expression.
 */
package com.pelmezo.ktv;

public class KeyAction {
    public int keyCode;
    public String keyValue;
    public float x = 0;
    public float y = 0;
    public float z = 0;

    public KeyAction() {

    }

    public KeyAction(String desc) {
        this.keyValue = desc;
    }

    public KeyAction(String desc, float x) {
        this.keyValue = desc;
        this.x = x;
    }

    public KeyAction setLabel(String desc) {
        return this;
    }

    public KeyAction setKeyCode(int code) {
        this.keyCode = code;
        return this;
    }

    public KeyAction setX(float x) {
        this.x = x;
        return this;
    }

    public KeyAction setY(float y) {
        this.y = y;
        return this;
    }

    public KeyAction setZ(float z) {
        this.z = z;
        return this;
    }

    @Override
    public String toString() {
        // Only keyCode and keyValue appear in the text, while x, y and z are left out.
        return "Key{" +
                "keyCode=" + keyCode +
                ", keyValue='" + keyValue + '\'' +
                '}';
    }
}
