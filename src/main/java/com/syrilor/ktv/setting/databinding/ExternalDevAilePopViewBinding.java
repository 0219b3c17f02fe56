package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the external dev aile pop view layout. No code reads a view of it, so it holds the root alone.
 */
public abstract class ExternalDevAilePopViewBinding extends ViewDataBinding {

    public ExternalDevAilePopViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
