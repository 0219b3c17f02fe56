/*
 * Wraps an InputMethodHandler for search input and forwards each call to it. searchWithInput
 * lowercases the text, submits it and then reads the result info, so the result reflects that last
 * submission. convertPinyinBuilder lets the engine fill a builder and then strips its spaces in
 * place.
 */
package com.pelmezo.ktv;

public class SearchKeyboardHelper {

	public final InputMethodHandler engine;

	public SearchKeyboardHelper(InputMethodHandler engine) {
		this.engine = engine;
	}

	public int countMatches(String text) {
		return engine.submitText(text);
	}

	public InputMethodHandler.ResultInfo searchWithInput(String input) {
		countMatches(input.toLowerCase());
		Logger3.verbose("SearchKeyboardHelper", "final finalStringBuilder = inputStr = " + input);
		return engine.getResultInfo();
	}

	public InputMethodHandler.ResultInfo getResult() {
		return engine.getResultInfo();
	}

	public int countBuilderMatches(StringBuilder stringBuilder) {
		return engine.readStatus(stringBuilder);
	}

	public void reset() {
		this.engine.reset();
	}

	public int convertPinyinBuilder(StringBuilder stringBuilder) {
		int count = this.engine.readInputBuffer(stringBuilder);
		String tempString = StringUtils2.removeSpaces(stringBuilder.toString());
		// Clearing and appending keeps the caller's builder object, so the caller sees the text
		// without spaces.
		stringBuilder.setLength(0);
		stringBuilder.append(tempString);
		Logger3.verbose("SearchKeyboardHelper", "final GetPYTempNoSpaceStr = " + stringBuilder.toString());
		return count;
	}

	public int getKeyCount() {
		return engine.fetchCandidates();
	}
}
