/*
 * Unchecked exception carrying only a message; throwing it needs no throws clause.
 */
package com.pelmezo.ktv;

public class KtvException2 extends RuntimeException{
    public KtvException2(String msg) {
        super(msg);
    }
}
