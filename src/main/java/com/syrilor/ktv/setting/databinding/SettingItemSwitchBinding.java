/*
 * Declares the views and the bindable SwitchItem for a switch row: switchView, title and
 * description are fixed in the constructor, and subclasses implement setSwitchItem to store the
 * item and trigger a rebind.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.lib_common.view.customview.selectswitch.SelectSwitchCustomView;
import com.pelmezo.ktv.SwitchItem;

public abstract class SettingItemSwitchBinding extends ViewDataBinding {
    @Bindable
    public SwitchItem mSwitchItem;
    @NonNull
    public final SelectSwitchCustomView switchView;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView description;

    public SettingItemSwitchBinding(Object bindingComponent, View root, int localFieldCount,
            SelectSwitchCustomView switchView, AppCompatTextView title, AppCompatTextView description) {
        // localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchView;
        this.title = title;
        this.description = description;
    }

    public abstract void setSwitchItem(@Nullable SwitchItem switchItem);
}
