/*
 * Abstract binding for a key/value row. It declares the ExtendedInfo item field and the setter
 * that the Impl and PortImpl subclasses implement to fill the row from that item.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.ExtendedInfo;

@SuppressWarnings("all")
public abstract class SettingItemKeyValueBinding extends ViewDataBinding {
    // variables
    public abstract void setItem(@Nullable ExtendedInfo item);

    public SettingItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    public ExtendedInfo item;
}
