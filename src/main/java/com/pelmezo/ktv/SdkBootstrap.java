package com.pelmezo.ktv;

import android.content.Context;

import com.pelmezo.ktv.thunderjni.thunderapi.SdkInitException;

/**
 * Sets the native SDK up: remembers the application context and loads the SDK's native library
 * (libthunderndk), once per process.
 */
public class SdkBootstrap {
    public static final String LIBRARY = "thunderndk";

    public static Context context;
    public static volatile boolean loaded;

    public static void attach(Context appContext) throws SdkInitException {
        if (appContext == null) {
            throw new SdkInitException("no context to attach the SDK to", null);
        }
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static synchronized void initialize() throws SdkInitException {
        if (loaded) {
            return;
        }
        try {
            System.loadLibrary(LIBRARY);
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            throw new SdkInitException("cannot load lib" + LIBRARY + ": " + e.getMessage(), e);
        }
    }
}
