package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.EventHandler;

/**
 * One entry of the settings category menu: icon, title and the red dot.
 */
public abstract class SettingItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public EventHandler mItem;

    public SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout itemLayout, AppCompatImageView statusIcon, AppCompatImageView actionIcon,
        AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.statusIcon = statusIcon;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable EventHandler item);
}
