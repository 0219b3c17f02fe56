package com.pelmezo.ktv;

/**
 * Base of the app's message-only exceptions (AppException); unchecked, like AppException2.
 */
public class BaseException extends RuntimeException {

    public BaseException(String message) {
        super(message);
    }
}
