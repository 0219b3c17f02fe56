package com.pelmezo.ktv;

import android.view.SurfaceView;

import java.io.File;

/**
 * The MV window over the home screen: hidden, full screen or the small adapter view, with its
 * background image and the player's surface.
 */
public interface MvViewController {
    void setBgVisible(boolean isVisible);

    void setHome(boolean isHome);

    void setXiaoai(boolean isXiaoai);

    void updateAdapterView(boolean isPlayMV);

    MvImgHandle showFullView();

    void refreshLayout();

    void addPopupToWindow();

    boolean isFullViewShowing();

    void hideAdapterView();

    MvImgHandle showAdapterView();

    void loadBackground(File bgFile);

    void hideView();

    SurfaceView getSurfaceView2();
}
