package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.feature.entity.BindedDeviceInfo;

/**
 * The VOD box a pad is bound to: its name and IP, and the unbind button.
 */
public abstract class SettingPadBindedInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bindedInfoContainer;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvBindedIp;

    @NonNull
    public final TextView btnUnbind;

    @Bindable
    public BindedDeviceInfo mDeviceInfo;

    public SettingPadBindedInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bindedInfoContainer, TextView tvDeviceName, TextView tvBindedIp, TextView btnUnbind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindedInfoContainer = bindedInfoContainer;
        this.tvDeviceName = tvDeviceName;
        this.tvBindedIp = tvBindedIp;
        this.btnUnbind = btnUnbind;
    }

    public abstract void setDeviceInfo(@Nullable BindedDeviceInfo deviceInfo);
}
