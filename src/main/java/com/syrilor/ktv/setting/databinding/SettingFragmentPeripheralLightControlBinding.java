package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Light-control pane of the peripherals page: the list of light-control modes.
 */
public abstract class SettingFragmentPeripheralLightControlBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lightControlContainer;

    @NonNull
    public final RecyclerView lightRecyclerView;

    public SettingFragmentPeripheralLightControlBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lightControlContainer, RecyclerView lightRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lightControlContainer = lightControlContainer;
        this.lightRecyclerView = lightRecyclerView;
    }
}
