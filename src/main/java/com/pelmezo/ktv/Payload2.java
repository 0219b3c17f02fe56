package com.pelmezo.ktv;

/**
 * A pair of values handed to the payload, frame and result listeners; PayloadCopy copies one.
 */
public class Payload2 {
    public final Object first;
    public final Object second;

    public Payload2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }
}
