/*
 * Unchecked exception that carries only a message, with serialVersionUID fixed at 1.
 */
package com.pelmezo.ktv;

/**
 * 自定义异常
 */
public class AppException2 extends RuntimeException {
    public static final long serialVersionUID = 1L;

    public AppException2(String message) {
        super(message);
    }
}
