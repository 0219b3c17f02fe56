package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.network.bean.NetworkCheckBean;

/**
 * Binding for one network-check row: the step's name and its state icon.
 */
public abstract class SettingNetworkCheckItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemNameText;
    @NonNull
    public final ImageView stateImage;

    @Bindable
    public NetworkCheckBean mItem;

    public SettingNetworkCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemNameText
        , ImageView stateImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNameText = itemNameText;
        this.stateImage = stateImage;
    }

    public abstract void setItem(@Nullable NetworkCheckBean item);
}
