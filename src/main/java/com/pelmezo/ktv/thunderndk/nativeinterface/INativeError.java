package com.pelmezo.ktv.thunderndk.nativeinterface;

/**
 * Shows an error that the native SDK reports (TDOsdNCallback.ShowError).
 */
public interface INativeError {
    void showError(int errorCode);
}
