/*
 * Abstract base for a selectable list row. It holds the icon, action and name views handed in by
 * the subclass constructor, plus the ListSelectItem shown in them. Subclasses implement setItem to
 * store the item and schedule a rebind. The view fields are final, so they are fixed once
 * construction finishes.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.ListSelectItem;

@SuppressWarnings("all")
public abstract class SettingItemListSelectItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final AppCompatTextView nameView;
    // variables
    public abstract void setItem(@Nullable ListSelectItem item);

    public SettingItemListSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconView, AppCompatTextView actionView, AppCompatTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionView = actionView;
        this.nameView = nameView;
    }

    @Bindable
    public ListSelectItem item;
}
