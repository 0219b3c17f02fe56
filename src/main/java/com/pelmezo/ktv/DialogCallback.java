package com.pelmezo.ktv;

/**
 * The cancel and confirm buttons of a popup.
 */
public interface DialogCallback {
    void onCancel();

    void onConfirm();
}
