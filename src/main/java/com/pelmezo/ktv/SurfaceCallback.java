/*
 * Declares one callback method that is handed a Surface.
 */
package com.pelmezo.ktv;

import android.view.Surface;

public interface SurfaceCallback {
    void onSurfaceCreate(Surface surface);
}
