package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wallpaper pane of the settings home: the wallpaper list and the apply button.
 */
public abstract class SettingLayoutWallpapersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout wallpaperLayout;

    @NonNull
    public final RecyclerView wallpaperRecycler;

    @NonNull
    public final TextView applyButton;

    public SettingLayoutWallpapersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout wallpaperLayout, RecyclerView wallpaperRecycler, TextView applyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wallpaperLayout = wallpaperLayout;
        this.wallpaperRecycler = wallpaperRecycler;
        this.applyButton = applyButton;
    }
}
