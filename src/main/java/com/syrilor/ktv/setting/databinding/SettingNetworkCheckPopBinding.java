package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Network check popup: a title, the list of check steps and a cancel button.
 */
public abstract class SettingNetworkCheckPopBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCheckCancel;

    @NonNull
    public final RecyclerView rvCheckNetwork;

    @NonNull
    public final AppCompatTextView tvTitle;

    public SettingNetworkCheckPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnCheckCancel, RecyclerView rvCheckNetwork, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckCancel = btnCheckCancel;
        this.rvCheckNetwork = rvCheckNetwork;
        this.tvTitle = tvTitle;
    }
}
