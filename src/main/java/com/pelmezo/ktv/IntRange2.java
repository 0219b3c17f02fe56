/*
 * A final class declaring integer minimum and maximum accessors, getMin and getMax.
 */
package com.pelmezo.ktv;

public final class IntRange2 {
	public final int getMin() {
		throw null;
	}

	public final int getMax() {
		throw null;
	}
}
