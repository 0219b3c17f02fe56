package com.pelmezo.ktv;

import android.view.View;

/**
 * The MV window's image view as one layout (full screen or the small adapter view) shows it.
 */
public interface MvImgHandle {
    View getImageView();

    boolean isFullScreen();
}
