/*
 * Callback with three outcomes: an error message, a cancel result and a plain boolean result.
 */
package com.pelmezo.ktv;

public interface ResultCallback12 {
	void callError(final String p1);

	void onCancelResult(final boolean p1);

	void onResult(final boolean p1);
}
