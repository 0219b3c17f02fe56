/*
 * Abstract binding base for a list entry: its constructor receives the entry's views in a fixed
 * order, forwards the binding component, root and local field count to ViewDataBinding, and stores
 * some of the views as public final fields.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes addMusicIc, udiskEntryView, iconView and nameView. numGroup, normalDivide,
 * itemNumText and viewDivide are passed in but not kept.
 */
public abstract class ItemUdiskContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView addMusicIc;

    @NonNull
    public final ConstraintLayout udiskEntryView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView nameView;

    /**
     * The Impl passes views by position, so this parameter order has to match its casts;
     * udiskEntryView receives slot 0, the inflated root.
     */
    public ItemUdiskContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addMusicIc, ConstraintLayout udiskEntryView, Group numGroup, AppCompatImageView iconView, View normalDivide, AppCompatTextView nameView, AppCompatTextView itemNumText, View viewDivide) {
        super(_bindingComponent, _root, _localFieldCount );
        this.addMusicIc = addMusicIc;
        this.udiskEntryView = udiskEntryView;
        this.iconView = iconView;
        this.nameView = nameView;
    }

}
