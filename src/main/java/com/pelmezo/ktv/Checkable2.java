/*
 * Declares one readiness query that implementers answer with a boolean.
 */
package com.pelmezo.ktv;

public interface Checkable2 {

    boolean isReady();

}
