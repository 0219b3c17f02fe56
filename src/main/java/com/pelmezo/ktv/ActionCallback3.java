/*
 * Callback interface, extending ViewCallback, with one execute method to run an action.
 */
package com.pelmezo.ktv;

public interface ActionCallback3 extends ViewCallback {
    void execute();
}
