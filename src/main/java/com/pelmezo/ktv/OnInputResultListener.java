package com.pelmezo.ktv;

/**
 * Hears the text typed for a birthday or propose party (InputResultDispatcher).
 */
public interface OnInputResultListener {
    void onInputResultListener(BirthdayPropose type, String result);
}
