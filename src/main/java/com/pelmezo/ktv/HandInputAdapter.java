/*
 * Adapts handwriting input to native helpers: recognize builds a String from TDHandInput's
 * candidate chars, and getStrokeCount returns TDLocal.native_init's int.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.thunderjni.thunderapi.TDLocal;
import com.pelmezo.ktv.thunderndk.thunderapi.TDHandInput;

public class HandInputAdapter extends ThunderHandwriteInput.HandwriteInputStub
{
	@Override
	public String recognize(final char[] inputChar, final int length) {
		return new String(new TDHandInput().getHandInputCandidates(inputChar, length));
	}

	@Override
	public int getStrokeCount(final String s) {
		return TDLocal.native_init(s);
	}
}
