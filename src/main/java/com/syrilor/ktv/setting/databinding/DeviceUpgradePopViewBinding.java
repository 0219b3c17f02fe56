package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Device upgrade popup: the upgrade notes and the cancel and confirm buttons.
 */
public abstract class DeviceUpgradePopViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSure;

    public DeviceUpgradePopViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView btnCancel, TextView btnSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
    }
}
