package com.pelmezo.ktv;

import android.content.Context;
import android.hardware.display.DisplayManager;

/**
 * A short message for one display, named by its tag ("PrimaryDisplay", "SecondaryDisplay" or a
 * window's tag). A message for the secondary display is dropped when the box has only one.
 */
public class DisplayNotifier {
    private static final String TAG = "DisplayNotifier";
    public static final String SECONDARY_DISPLAY = "SecondaryDisplay";

    public final Context context;
    public final CharSequence text;
    public final String displayTag;

    public DisplayNotifier(Context context, CharSequence text, String displayTag) {
        this.context = context;
        this.text = text;
        this.displayTag = displayTag;
    }

    public DisplayNotifier(Context context, int textRes, String displayTag) {
        this(context, context.getString(textRes), displayTag);
    }

    public void show() {
        if (SECONDARY_DISPLAY.equals(displayTag)) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            if (displayManager == null || displayManager.getDisplays().length < 2) {
                return;
            }
        }
        AppLogger.info(TAG, displayTag + " " + text);
        ToastUtils.showMessage(context.getApplicationContext(), text);
    }
}
