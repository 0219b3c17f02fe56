package com.pelmezo.ktv;

import android.view.View;

/**
 * The MV window's image after a layout change: full screen or the small window.
 */
public interface MvImgHandle {

    View getImageView();

    boolean isFullScreen();
}
