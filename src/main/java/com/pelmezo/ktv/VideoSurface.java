/*
 * Static holder for one shared Surface; getSurface returns null until it is assigned.
 */
package com.pelmezo.ktv;

import android.view.Surface;

public class VideoSurface {

    public static Surface surface;

    public static Surface getSurface() {
        return surface;
    }
}
