/*
 * Bridges an input method engine to Java strings, with all text passing between them as GBK bytes.
 * submitText and fetchCandidates call the engine, which fills a candidate byte table plus a cursor
 * and selected-index pair, and both copy the results into the shared resultInfo. readInputBuffer
 * and readStatus fetch the engine's temporary and final strings into a caller's StringBuilder.
 * reset clears the count and the engine's data.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.thunderndk.thunderapi.TDStringHelper;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;

public class InputMethodHandler {
	public String inputMethodName = "TDInputMethod";

	public InputMethodInterface inputMethod;
	public ResultInfo resultInfo = null;

	public InputMethodHandler() {
		resultInfo = new ResultInfo();
		// Starts with the engine InputMethodManager provides; setInputMethod can replace it later.
		inputMethod = InputMethodManager.getInstance().getInputMethod();
	}

	/**
	 * 设置输入法引擎各个动作接口
	 * @param inputMethod InputMethod
	 */
	public void setInputMethod(InputMethodInterface inputMethod) {
		this.inputMethod = inputMethod;
	}

	public int readInputBuffer(StringBuilder sb) {
		int readLen = 0;
		// The engine writes into this fixed 256-byte buffer, and the StringBuilder is emptied
		// before the decoded text is appended, so none of its old contents remain.
		final byte[] byteArray = new byte[256];
		try {
			readLen = inputMethod.getTempString(byteArray);
			sb.delete(0, sb.length());
			sb.append(TDStringHelper.getStringWithByteArray(byteArray, "GBK"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return readLen;
	}

	public ResultInfo getResultInfo() {
		return this.resultInfo;
	}

	public int submitText(String sdkInput) {
		int count = 0;
		if (resultInfo == null) {
			Logger3.debug(inputMethodName, "resultInfo is null!!!");
			return count;
		}

		byte[] b = null;
		try {
			b = sdkInput.getBytes("GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// One 128-byte row per candidate slot, so the row count equals resultInfo.capacity and the
		// length of the candidates array.
		byte[][] candidatesBytes = (byte[][]) Array.newInstance(byte.class, resultInfo.capacity, 128);
		int[] cursorAndSelected = new int[2];
		// The engine returns the candidate count and writes the cursor into index 0 and the
		// selected index into index 1.
		count = inputMethod.getPinyinData(b, candidatesBytes, cursorAndSelected);
		resultInfo.cursor = cursorAndSelected[0];
		resultInfo.selectedIndex = cursorAndSelected[1];
		resultInfo.count = count;

		// Slots at or past count are set to null so candidates from an earlier call do not linger:
		// with capacity 5 and count 3, rows 0 to 2 are decoded and slots 3 and 4 are cleared.
		for (int i = 0, len = candidatesBytes.length; i < len; i++) {
			if (i < count) {
				try {
					this.resultInfo.candidates[i] = TDStringHelper.getStringWithByteArray(candidatesBytes[i], "GBK");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else {
				this.resultInfo.candidates[i] = null;
			}
		}
		return count;
	}

	public int fetchCandidates() {
		int count = 0;
		if (resultInfo == null) {
			Logger3.debug(inputMethodName, "resultInfo is null!!!");
			return count;
		}

		byte[][] candidatesBytes = (byte[][]) Array.newInstance(byte.class, resultInfo.capacity, 128);
		int[] cursorAndSelected = new int[2];
		// Same flow as submitText, except the engine's getDeleteData supplies the candidates and
		// takes no input text.
		count = inputMethod.getDeleteData(candidatesBytes, cursorAndSelected);
		resultInfo.cursor = cursorAndSelected[0];
		resultInfo.selectedIndex = cursorAndSelected[1];
		resultInfo.count = count;
		for (int i = 0, len = candidatesBytes.length; i < len; i++) {
			if (i < count) {
				try {
					this.resultInfo.candidates[i] = TDStringHelper.getStringWithByteArray(candidatesBytes[i], "GBK");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else {
				this.resultInfo.candidates[i] = null;
			}
		}
		return count;
	}

	public int readStatus(StringBuilder sb) {
		int readLen = 0;
		// A 301-byte buffer receives the engine's final string before it is decoded into the
		// builder.
		final byte[] byteArray = new byte[301];
		try {
			readLen = inputMethod.getFinalString(byteArray);
			sb.delete(0, sb.length());
			sb.append(TDStringHelper.getStringWithByteArray(byteArray, "GBK"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return readLen;
	}

	public void reset() {
		this.resultInfo.count = 0;
		inputMethod.clearData();
	}

	/** 输入法检索信息类 */
	public class ResultInfo {
		/** 接收信息 */
		public int capacity;
		public int count;
		public String candidates[];
		public int cursor;
		public int selectedIndex;

		/** 构造方法设置接收信息个数和数组大小 */
		public ResultInfo() {
			this.setCapacity(5);
		}

		/**
		 * Reallocates candidates to the new size and zeroes count, cursor and selectedIndex, so a
		 * resize drops all current results.
		 */
		public void setCapacity(int capacity) {
			this.capacity = capacity;
			this.candidates = new String[this.capacity];
			cursor = 0;
			selectedIndex = 0;
			count = 0;
		}

		public int getCount() {
			return count;
		}

		public int getSelectedIndex() {
			return selectedIndex;
		}

		public int getCapacity() {
			return capacity;
		}

		public String[] getCandidates() {
			return candidates;
		}

		public int getCursor() {
			return cursor;
		}
	}
}
