package com.pelmezo.ktv.thunderjni.thunderapi;

/**
 * The native SDK could not be set up (its library did not load).
 */
public class SdkInitException extends Exception {
    public SdkInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
