package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the device error code pop view layout. No code reads a view of it, so it holds the root alone.
 */
public abstract class DeviceErrorCodePopViewBinding extends ViewDataBinding {

    public DeviceErrorCodePopViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
