package com.pelmezo.ktv;

import android.graphics.Color;
import android.widget.TextView;

/**
 * Binding adapters for the choose and radio rows: a row whose count is not 0 is chosen, and its
 * texts are drawn brighter than those of the other rows.
 */
public class TextColorUtils {
    public static final int CHOSEN_TITLE = Color.WHITE;
    public static final int TITLE = 0xCCFFFFFF;
    public static final int CHOSEN_SUBTITLE = 0xCCFFFFFF;
    public static final int SUBTITLE = 0x66FFFFFF;

    public static void setTitleColor(TextView view, int count) {
        view.setTextColor(count != 0 ? CHOSEN_TITLE : TITLE);
    }

    public static void setSubtitleColor(TextView view, int count) {
        view.setTextColor(count != 0 ? CHOSEN_SUBTITLE : SUBTITLE);
    }
}
