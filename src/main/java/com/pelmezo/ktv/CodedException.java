/*
 * Checked exception whose message is the given description.
 */
package com.pelmezo.ktv;

public class CodedException extends Exception {

	public CodedException(int code, String description) {
		super(description);
	}

}
