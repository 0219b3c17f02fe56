/*
 * Declares the views and the bindable ListSelectItem shared by select-row bindings: the icon,
 * title and subtitle views are fixed in the constructor, and subclasses implement setSelectItem to
 * store the item and trigger a rebind.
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

public abstract class SettingItemSelectBinding extends ViewDataBinding {
    @Bindable
    public ListSelectItem mSelectItem;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    public SettingItemSelectBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon,
            AppCompatTextView title, AppCompatTextView subtitle) {
        // localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
        // can track.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setSelectItem(@Nullable ListSelectItem selectItem);
}
