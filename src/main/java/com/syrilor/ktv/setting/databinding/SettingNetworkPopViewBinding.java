/*
 * Base type for the network popup binding. It holds the confirm button, the included network form
 * binding and the bindable Listener2 that implementations call when buttons are clicked.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelmezo.ktv.Listener2;

public abstract class SettingNetworkPopViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final SettingNetworkInfoBinding networkInfo;

    @Bindable
    public Listener2 mListener;

    public SettingNetworkPopViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , SettingNetworkInfoBinding networkInfo
        , RecyclerView rvWifi
        , TabLayout tlNetworkType
        , AppCompatTextView tvTitle
        , AppCompatTextView tvWifiInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.networkInfo = networkInfo;
        // Marks networkInfo as contained in this binding, so rebind requests from the form are
        // routed through this one.
        setContainedBinding(this.networkInfo);
    }
}
