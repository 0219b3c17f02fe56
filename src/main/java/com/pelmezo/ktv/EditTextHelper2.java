package com.pelmezo.ktv;

import android.widget.EditText;

/**
 * Input fields that take their text from the app's own on-screen keyboards only.
 */
public class EditTextHelper2 {

    /**
     * The system input method no longer opens when the field gets focus; the cursor stays.
     */
    public static void disableSoftInput(EditText editText) {
        if (editText == null) return;
        editText.setShowSoftInputOnFocus(false);
    }
}
