package com.pelmezo.ktv;

/**
 * The buttons of the resource-update panel: start, cancel (dismiss) and close by the title.
 */
public interface UpdateController {
    void onStart();

    void onDismiss();

    void onClose();
}
