/*
 * FlaggedValue carrying a string, with the identifying flag passed straight to the superclass.
 */
package com.pelmezo.ktv;

public class NamedStringValue extends FlaggedValue {
    public String value;

    public NamedStringValue(boolean identifying, String value) {
        super(identifying);
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
