/*
 * ProtocolException subtype whose constructor forwards the parser and message to its parent.
 */
package com.pelmezo.ktv;

public class ValidationException extends ProtocolException {
    public static final long serialVersionUID = 1L;

    public ValidationException(DataParser p, d9 beanOrClass, String msg) {
        super(p, msg);
    }
}
