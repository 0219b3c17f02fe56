package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the setting dialog confirm layout. No code reads a view of it, so it holds the root alone.
 */
public abstract class SettingDialogConfirmBinding extends ViewDataBinding {

    public SettingDialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
