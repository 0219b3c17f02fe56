/*
 * Base type for a row binding whose constructor takes the ivWifiSignal and ivWifiEncrypt image
 * views and the tvWifiName label. It forwards only the component, root and field count to
 * ViewDataBinding.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingNetworkWifiItemBinding extends ViewDataBinding {
    public SettingNetworkWifiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivWifiSignal
        , androidx.appcompat.widget.AppCompatImageView ivWifiEncrypt
        , androidx.appcompat.widget.AppCompatTextView tvWifiName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
