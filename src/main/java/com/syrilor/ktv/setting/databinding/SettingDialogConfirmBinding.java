package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the setting confirm dialog: its message and the cancel and confirm buttons.
 */
public abstract class SettingDialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    public SettingDialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView btnCancel, TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }
}
