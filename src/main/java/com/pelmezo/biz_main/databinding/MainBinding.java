package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The home activity: the MainFragment and PlayerControllerFragment frames, the vertical MV
 * background and the three overlay layers that OverlayViewManager adds views to.
 */
public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clVerticalFullBg;
    @NonNull
    public final FrameLayout popupLayer;
    @NonNull
    public final FrameLayout popupLayerTop;
    @NonNull
    public final FrameLayout popRtoPushLayer;

    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clVerticalFullBg
        , FrameLayout popupLayer
        , FrameLayout popupLayerTop
        , FrameLayout popRtoPushLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clVerticalFullBg = clVerticalFullBg;
        this.popupLayer = popupLayer;
        this.popupLayerTop = popupLayerTop;
        this.popRtoPushLayer = popRtoPushLayer;
    }
}
