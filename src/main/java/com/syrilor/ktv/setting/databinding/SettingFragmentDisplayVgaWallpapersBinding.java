package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * VGA wallpaper panel of the display page.
 */
public abstract class SettingFragmentDisplayVgaWallpapersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout panelLayout;

    public SettingFragmentDisplayVgaWallpapersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout panelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelLayout = panelLayout;
    }
}
