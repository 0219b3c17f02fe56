package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Carousel section of the general page: the list of carousel types.
 */
public abstract class SettingLayoutCarouselBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public SettingLayoutCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
