/*
 * Exception that carries only a message, which it passes to BaseException.
 */
package com.pelmezo.ktv;

public class AppException extends BaseException {
    public static final long serialVersionUID = 1;

    public AppException(String message) {
        super(message);
    }
}
