package com.pelmezo.ktv.tvcomponent.base;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.pelmezo.android.stb.tvutil.system.SystemProperties;
import com.pelmezo.ktv.AppContext;

/**
 * The output resolution of the TV ("1080" or "720"), read from the TV display (the index that
 * persist.thunder.dispid.tv names, 1 when unset).
 */
public class TVResolutionHelper {

    public static String getTVResolution() {
        Context context = AppContext.get();
        if (context == null) {
            return "720";
        }
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = displayManager.getDisplays();
        int index;
        try {
            index = Integer.parseInt(SystemProperties.getInstance().get("persist.thunder.dispid.tv", "1"));
        } catch (NumberFormatException e) {
            index = 1;
        }
        if (index < 0 || index >= displays.length) {
            return "720";
        }
        Point size = new Point();
        displays[index].getRealSize(size);
        return Math.min(size.x, size.y) >= 1080 ? "1080" : "720";
    }
}
