package com.pelmezo.ktv;

/**
 * Single-method callback that passes one String result to onResult.
 */
public interface StringResultListener {
	void onResult(String result);
}
