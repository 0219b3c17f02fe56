/*
 * Unchecked KtvRuntimeException subtype whose constructors pass the message and cause straight to
 * the superclass.
 */
package com.pelmezo.ktv;

public class AppException3 extends KtvRuntimeException {
	public static final long serialVersionUID = 1L;
	public AppException3(String msg) {
		super(msg);
	}
	public AppException3(String msg,Throwable ex) {
		super(msg,ex);
	}

	public AppException3(Throwable ex) {
		super(ex);
	}
}
