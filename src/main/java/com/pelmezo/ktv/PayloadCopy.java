package com.pelmezo.ktv;

public class PayloadCopy extends Payload {
    /**
     * Builds a new payload from the source's first and second values.
     */
    public PayloadCopy(Payload src) {
        super(src.getFirst(), src.getSecond());
    }
}
