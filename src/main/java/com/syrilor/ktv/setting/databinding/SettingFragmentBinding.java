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

/**
 * Binding for the settings fragment: a list, a container, a placeholder view, two text views and
 * four included layouts, each with its own binding.
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flSettingContainer;

    @NonNull
    public final SettingLayoutBlacksongBinding includeSettingBlackSong;

    @NonNull
    public final SettingCarouselContentBinding includeSettingCarousel;

    @NonNull
    public final SettingCustomCarouselContentBinding includeSettingCustomCarousel;

    @NonNull
    public final SettingLayoutWallpapersBinding includeSettingWallpapers;

    @NonNull
    public final RecyclerView lvSetting;

    @NonNull
    public final View vSettingPlaceHolder;

    @NonNull
    public final AppCompatTextView vSettingWallpapers;

    @NonNull
    public final AppCompatTextView vSettingWallpapersFirst;

    @Bindable
    public Listener mViewModel;

    public SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flSettingContainer, SettingLayoutBlacksongBinding includeSettingBlackSong,
        SettingCarouselContentBinding includeSettingCarousel,
        SettingCustomCarouselContentBinding includeSettingCustomCarousel,
        SettingLayoutWallpapersBinding includeSettingWallpapers, RecyclerView lvSetting,
        View vSettingPlaceHolder, AppCompatTextView vSettingWallpapers,
        AppCompatTextView vSettingWallpapersFirst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSettingContainer = flSettingContainer;
        this.includeSettingBlackSong = includeSettingBlackSong;
        // Each include is registered as a child right after its field is set, so it rebinds along
        // with this binding.
        setContainedBinding(this.includeSettingBlackSong);
        this.includeSettingCarousel = includeSettingCarousel;
        setContainedBinding(this.includeSettingCarousel);
        this.includeSettingCustomCarousel = includeSettingCustomCarousel;
        setContainedBinding(this.includeSettingCustomCarousel);
        this.includeSettingWallpapers = includeSettingWallpapers;
        setContainedBinding(this.includeSettingWallpapers);
        this.lvSetting = lvSetting;
        this.vSettingPlaceHolder = vSettingPlaceHolder;
        this.vSettingWallpapers = vSettingWallpapers;
        this.vSettingWallpapersFirst = vSettingWallpapersFirst;
    }

    public abstract void setViewModel(@Nullable Listener viewModel);
}
