/*
 * Unchecked exception carrying either a message or a cause, through KtvRuntimeException.
 */
package com.pelmezo.ktv;

public class ThunderException3 extends KtvRuntimeException {

    public static final long serialVersionUID = 1L;

    public ThunderException3(String message) {
        super(message);
    }

    public ThunderException3(Throwable cause) {
        super(cause);
    }

}
