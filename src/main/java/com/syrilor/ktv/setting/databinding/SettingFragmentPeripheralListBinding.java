package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.setting.databinding.SettingFragmentPeripheralBindControlBinding;
import com.syrilor.ktv.setting.databinding.SettingFragmentPeripheralLightControlBinding;

/**
 * Peripherals page: the list of peripheral settings, and a detail pane with a back button that
 * holds the light-control or pad-binding pane.
 */
public abstract class SettingFragmentPeripheralListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout peripheralRoot;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final RecyclerView peripheralList;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SettingFragmentPeripheralLightControlBinding lightControlLayout;

    @NonNull
    public final SettingFragmentPeripheralBindControlBinding padBindLayout;

    public SettingFragmentPeripheralListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout peripheralRoot, LinearLayout detailLayout, RecyclerView peripheralList, TextView backButton, TextView titleText, SettingFragmentPeripheralLightControlBinding lightControlLayout, SettingFragmentPeripheralBindControlBinding padBindLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peripheralRoot = peripheralRoot;
        this.detailLayout = detailLayout;
        this.peripheralList = peripheralList;
        this.backButton = backButton;
        this.titleText = titleText;
        this.lightControlLayout = lightControlLayout;
        setContainedBinding(this.lightControlLayout);
        this.padBindLayout = padBindLayout;
        setContainedBinding(this.padBindLayout);
    }
}
