package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.diskmachine.updateres.bean.UpdateResBean;

/**
 * One row of the resource-update list: state icon, name, state, speed and count.
 */
public abstract class SettingUpdateResItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView stateIcon;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView songName;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView state;

    @Bindable
    public UpdateResBean mUpdateItem;

    public SettingUpdateResItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView stateIcon, TextView countText, TextView songName, TextView speedText,
        TextView state) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateIcon = stateIcon;
        this.countText = countText;
        this.songName = songName;
        this.speedText = speedText;
        this.state = state;
    }

    public abstract void setUpdateItem(@Nullable UpdateResBean updateItem);
}
