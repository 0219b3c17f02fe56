/*
 * A single no-argument action to run that returns nothing.
 */
package com.pelmezo.ktv;

public interface SimpleActionCallback {
    public void execute();
}
