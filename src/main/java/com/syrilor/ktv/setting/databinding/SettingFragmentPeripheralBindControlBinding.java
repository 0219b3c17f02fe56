package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.databinding.SettingPadBindedInfoLayoutBinding;
import com.syrilor.lib_common.global.view.QRCodeImageView;

/**
 * Pad-binding pane of the peripherals page: the QR code and bind code while unbound, and the bound
 * pad otherwise.
 */
public abstract class SettingFragmentPeripheralBindControlBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout padBindContainer;

    @NonNull
    public final LinearLayout unboundLayout;

    @NonNull
    public final QRCodeImageView qrCodeView;

    @NonNull
    public final TextView bindCodeText;

    @NonNull
    public final SettingPadBindedInfoLayoutBinding boundDeviceLayout;

    public SettingFragmentPeripheralBindControlBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout padBindContainer, LinearLayout unboundLayout, QRCodeImageView qrCodeView, TextView bindCodeText, SettingPadBindedInfoLayoutBinding boundDeviceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.padBindContainer = padBindContainer;
        this.unboundLayout = unboundLayout;
        this.qrCodeView = qrCodeView;
        this.bindCodeText = bindCodeText;
        this.boundDeviceLayout = boundDeviceLayout;
        setContainedBinding(this.boundDeviceLayout);
    }
}
