/*
 * Contract that exposes an error code, formats a message from a format and one value, and reports
 * exceptions.
 */
package com.pelmezo.ktv;

public interface ErrorReporter {
	
	public int getErrorCode();
	public String formatMessage(String format, String value);
	public void reportError(Exception exception);

}
