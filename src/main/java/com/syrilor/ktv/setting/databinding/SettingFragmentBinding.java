/*
 * Holds the views of a settings screen built on a FrameLayout root: four bindings of included
 * layouts, a RecyclerView, a placeholder view and two text labels, plus a bindable Listener view
 * model. The constructor stores these references and registers each included binding as contained
 * in this one. Storing and binding the view model is left to subclasses through the abstract
 * setViewModel.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.Listener;

public abstract class SettingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final SettingLayoutBlacksongBinding blacksongBinding;

    @NonNull
    public final SettingCarouselContentBinding carouselBinding;

    @NonNull
    public final SettingCustomCarouselContentBinding customCarouselBinding;

    @NonNull
    public final SettingLayoutWallpapersBinding wallpapersBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final AppCompatTextView secondLabel;

    @Bindable
    public Listener mViewModel;

    public SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout rootLayout, SettingLayoutBlacksongBinding blacksongBinding,
        SettingCarouselContentBinding carouselBinding,
        SettingCustomCarouselContentBinding customCarouselBinding,
        SettingLayoutWallpapersBinding wallpapersBinding, RecyclerView recyclerView,
        View placeholderView, AppCompatTextView firstLabel,
        AppCompatTextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.blacksongBinding = blacksongBinding;
        // Each included binding is registered right after it is stored, so this binding becomes
        // its container; a new include needs both steps, in this order.
        setContainedBinding(this.blacksongBinding);
        this.carouselBinding = carouselBinding;
        setContainedBinding(this.carouselBinding);
        this.customCarouselBinding = customCarouselBinding;
        setContainedBinding(this.customCarouselBinding);
        this.wallpapersBinding = wallpapersBinding;
        setContainedBinding(this.wallpapersBinding);
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /**
     * Declared abstract, so each concrete binding decides how the Listener is stored and which
     * views receive it.
     */
    public abstract void setViewModel(@Nullable Listener viewModel);
}
