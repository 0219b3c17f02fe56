package com.pelmezo.ktv;

import android.view.SurfaceView;

import java.io.File;

/**
 * The MV overlay window (MvManager): its layouts (hidden, small, full screen), background and
 * surface.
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
