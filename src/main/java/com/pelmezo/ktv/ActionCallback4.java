/*
 * Callback pair reporting an action's outcome: onSucceed or onFail, without arguments.
 */
package com.pelmezo.ktv;

public interface ActionCallback4 {
    void onSucceed();

    void onFail();
}
