/*
 * Declares the views and the included subtitle binding of an audio settings layout, together with
 * a bindable ClickableItem view model; concrete subclasses supply the view lookups and the binding
 * logic.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.ClickableItem;

public abstract class SettingFragmentAudioBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView rvDefaultVolumeList;

    @NonNull
    public final RecyclerView rvSettingContent;

    @NonNull
    public final SettingLayoutSubTitleBinding subTitleBinding;

    @Bindable
    public ClickableItem mViewModel;

    public SettingFragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentLayout, RecyclerView rvDefaultVolumeList, RecyclerView rvSettingContent,
        SettingLayoutSubTitleBinding subTitleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rvDefaultVolumeList = rvDefaultVolumeList;
        this.rvSettingContent = rvSettingContent;
        this.subTitleBinding = subTitleBinding;
        // The subtitle binding is registered as contained only after it is stored, so the field is
        // already set when the registration reads it.
        setContainedBinding(this.subTitleBinding);
    }

    /**
     * The implementations in this package store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ClickableItem viewModel);
}
