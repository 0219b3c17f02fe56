package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * KTV mode popup: a title, a helper icon, the module list and a save button.
 */
public abstract class SettingPopupKtvModeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivModelHelper;

    @NonNull
    public final AppCompatButton modelSave;

    @NonNull
    public final RecyclerView settingKtvModuleList;

    @NonNull
    public final AppCompatTextView title;

    public SettingPopupKtvModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivModelHelper, AppCompatButton modelSave,
        RecyclerView settingKtvModuleList, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivModelHelper = ivModelHelper;
        this.modelSave = modelSave;
        this.settingKtvModuleList = settingKtvModuleList;
        this.title = title;
    }
}
