package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rotation panel of the display page: the VGA rotation list and the third-display rotation list
 * with its title.
 */
public abstract class SettingFragmentDisplayTvRotateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout panelLayout;

    @NonNull
    public final RecyclerView vgaRotationList;

    @NonNull
    public final TextView thirdRotationTitle;

    @NonNull
    public final RecyclerView thirdRotationList;

    public SettingFragmentDisplayTvRotateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout panelLayout, RecyclerView vgaRotationList, TextView thirdRotationTitle, RecyclerView thirdRotationList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelLayout = panelLayout;
        this.vgaRotationList = vgaRotationList;
        this.thirdRotationTitle = thirdRotationTitle;
        this.thirdRotationList = thirdRotationList;
    }
}
