package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Carousel pane of the settings home: the list of the hot or collection carousel songs.
 */
public abstract class SettingCarouselContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout carouselLayout;

    @NonNull
    public final RecyclerView songRecycler;

    public SettingCarouselContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout carouselLayout, RecyclerView songRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselLayout = carouselLayout;
        this.songRecycler = songRecycler;
    }
}
