package com.pelmezo.ktv;

import com.pelmezo.ktv.thunderjni.thunderapi.SdkInitException;

/**
 * Makes sure the SDK's native library is loaded before a native class is used on its own.
 */
public class NativeLibLoader {

    /** False when the library cannot be loaded. */
    public static boolean load() {
        try {
            SdkBootstrap.initialize();
            return true;
        } catch (SdkInitException e) {
            AppLogger.error("NativeLibLoader", e.getMessage());
            return false;
        }
    }
}
