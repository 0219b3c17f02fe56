/*
 * Mutable pair of int values, both 0 until set, exposed through getters and setters.
 */
package com.pelmezo.ktv;

public class IntPair {

    public int first;
    public int second;

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setEnabled(boolean enabledSystemECHS) {
    }
}
