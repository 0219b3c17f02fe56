package com.pelmezo.ktv;

import android.view.View;

/**
 * The MV image view of the layout just applied (full screen or the small window).
 */
public interface MvImgHandle {
    View getView();
}
