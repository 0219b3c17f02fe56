package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Settings activity: the container the settings fragment opens in, and the popup layer above it.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flSetting;

    @NonNull
    public final FrameLayout popupLayer;

    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSetting, FrameLayout popupLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSetting = flSetting;
        this.popupLayer = popupLayer;
    }
}
