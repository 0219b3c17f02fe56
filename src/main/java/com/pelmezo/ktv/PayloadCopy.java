/*
 * Creates a new Payload2 from another one's first and second values.
 */
package com.pelmezo.ktv;

public class PayloadCopy extends Payload2 {
    public PayloadCopy(Payload2 src) {
        super(src.getFirst(), src.getSecond());
    }
}
