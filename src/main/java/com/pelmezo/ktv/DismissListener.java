/*
 * Callback interface with one method, onDismiss, taking no arguments and returning nothing.
 */
package com.pelmezo.ktv;

public interface DismissListener {
    void onDismiss();
}
