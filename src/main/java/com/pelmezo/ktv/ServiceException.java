/*
 * Checked exception carrying a numeric error code and a message in public fields.
 */
package com.pelmezo.ktv;

public class ServiceException extends Exception
{
	public int errorCode;
	public String errorMessage;
}
