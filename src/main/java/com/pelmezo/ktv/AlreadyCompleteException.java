package com.pelmezo.ktv;

/**
 * Thrown when the local file already holds the whole download.
 */
public class AlreadyCompleteException extends Exception {
    public AlreadyCompleteException(String message) {
        super(message);
    }
}
