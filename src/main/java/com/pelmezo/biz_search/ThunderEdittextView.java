/*
 * Edit text that logs every setSelection call, whether a single index or a range, at error level
 * through AppLogger before passing it to AppCompatEditText. It otherwise behaves as
 * AppCompatEditText.
 */
package com.pelmezo.biz_search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelmezo.ktv.AppLogger;

public class ThunderEdittextView extends AppCompatEditText {
    @Override
    public void setSelection(int index) {
        AppLogger.error(ThunderEdittextView.class.getSimpleName(), "setSelection index : " + index);
        super.setSelection(index);
    }

    @Override
    public void setSelection(int start, int stop) {
        AppLogger.error(ThunderEdittextView.class.getSimpleName(), "setSelection start : " + start + " stop : " + stop);
        super.setSelection(start, stop);
    }

    /**
     * Passes a null Context to AppCompatEditText; the public constructors pass a real one.
     */
    protected ThunderEdittextView() {
        super(null);
    }

    public ThunderEdittextView(Context context) {
        super(context);
    }

    public ThunderEdittextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
