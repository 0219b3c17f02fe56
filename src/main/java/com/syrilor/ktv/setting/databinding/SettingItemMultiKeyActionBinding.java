/*
 * Abstract binding for a row that is a single LinearLayout container. It stores that view and
 * leaves variables and rebinding to the subclass.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class SettingItemMultiKeyActionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;

    public SettingItemMultiKeyActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
