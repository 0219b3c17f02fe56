/*
 * Base type for the network form binding. Its constructor receives the form container, edit
 * fields, radio controls and labels in a fixed order, along with the root, but keeps only
 * rootLayout as a field. Subclasses must pass their views in exactly this parameter order.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingNetworkInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingNetworkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clNetworkInfo
        , androidx.appcompat.widget.AppCompatEditText etDefaultGateway
        , androidx.appcompat.widget.AppCompatEditText etDnsOne
        , androidx.appcompat.widget.AppCompatEditText etDnsTwo
        , androidx.appcompat.widget.AppCompatEditText etIp
        , androidx.appcompat.widget.AppCompatEditText etSubnetMask
        , androidx.appcompat.widget.AppCompatRadioButton rbNetworkAuto
        , androidx.appcompat.widget.AppCompatRadioButton rbNetworkStatic
        , android.widget.RadioGroup rgNetworkType
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView tvDefaultGateway
        , androidx.appcompat.widget.AppCompatTextView tvDnsOne
        , androidx.appcompat.widget.AppCompatTextView tvDnsTwo
        , androidx.appcompat.widget.AppCompatTextView tvIpDesc
        , androidx.appcompat.widget.AppCompatTextView tvSubnetMaskDesc
    ) {
        // The local field count passed through here is 0 for both implementations in this package,
        // since they observe nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
