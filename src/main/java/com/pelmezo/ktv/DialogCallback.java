package com.pelmezo.ktv;

/**
 * The two buttons of a settings popup: cancel and confirm.
 */
public interface DialogCallback {
    void onCancel();

    void onConfirm();
}
