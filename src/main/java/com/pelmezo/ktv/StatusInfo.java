/*
 * Serializable value object with a state, type, code, value and name; the fields are public and
 * set directly, and the getters only read them.
 */
package com.pelmezo.ktv;

import java.io.Serializable;

public class StatusInfo implements Serializable {
    public int state;
    public int type;
    public int code;
    public int value;
    public String name;


    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }
}
