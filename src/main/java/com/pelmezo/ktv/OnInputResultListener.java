package com.pelmezo.ktv;

/**
 * Told the text that the free-text input page returns, with the party theme it was opened for.
 */
public interface OnInputResultListener {
    void onInputResultListener(BirthdayPropose birthdayPropose, String result);
}
