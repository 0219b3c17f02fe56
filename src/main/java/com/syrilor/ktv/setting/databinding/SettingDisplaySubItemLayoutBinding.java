/*
 * Declares the binding contract for one selectable list row: a bindable ListSelectItem in mItem
 * and an abstract setItem that concrete row bindings implement to store the item and refresh their
 * views.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SettingDisplaySubItemLayoutBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public com.pelmezo.ktv.ListSelectItem mItem;
    public SettingDisplaySubItemLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(@Nullable com.pelmezo.ktv.ListSelectItem Item);
}
