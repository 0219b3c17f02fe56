/*
 * Callback that receives a Surface through setSurface.
 */
package com.pelmezo.ktv;

import android.view.Surface;

public interface SurfaceListener {
    void setSurface(Surface surface);

}
