/*
 * Unchecked exception that keeps its cause in a public field, which getCause returns; the
 * message-only constructor leaves it null.
 */
package com.pelmezo.ktv;

public class CauseException extends IllegalStateException {
	public Throwable cause;
	
	public CauseException(String message) {
		super(message);
	}

	public CauseException(String message, Throwable cause) {
		super(message);
		this.cause = cause;
	}

	@Override
	public Throwable getCause() {
		return this.cause;
	}
}
