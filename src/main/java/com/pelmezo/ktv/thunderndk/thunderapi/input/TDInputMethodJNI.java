/*
 * Declares only static native methods, so all behavior lives in the native library. Callers pass
 * byte buffers for the native side to fill. For candidate and deleted data they pass a
 * two-dimensional buffer with a parallel length array.
 */
package com.pelmezo.ktv.thunderndk.thunderapi.input;

public class TDInputMethodJNI {

	public static native void MainPy();
	
	public static native void SetPYDictPath(byte sDict[]);
	
	public static native void LoadPYDict(int uiPinYinDicttype);
	
	public static native int GetPYData(byte sEnterLetterBuf[],byte sPYChBuf[][],int uiPYChLen[]);
	
	public static native int GetPYFinalString(byte sPYFinalStringBuf[]);
	
	public static native int GetPYTempStr(byte sPYTempStrBuf[]);
	
	public static native void ClearPYData();

	public static native int GetPYDeleteData(byte sPYTempDeletedBuf[][], int uiPYTempDeletedLen[]);

	public static native void PYSetNextNotShowWordsOffset(int uiOffset, int uiNum);

	public static native void PYSetPreNotShowWordsOffset(int uiOffset, int uiNum, int uiOffsetTemp);

}
