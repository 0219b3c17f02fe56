package com.pelmezo.ktv;

/**
 * What a startup step asks the boot screen to do.
 */
public enum MessageType {
    TOAST,
    DIALOG,
    REBOOT,
    UPDATE
}
