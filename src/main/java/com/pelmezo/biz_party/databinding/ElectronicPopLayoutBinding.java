package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The party's confirm popup (ElectronicPopView): what is asked, cancel and confirm.
 */
public abstract class ElectronicPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.TextView btnConfirm;

    public ElectronicPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText, android.widget.TextView btnCancel, android.widget.TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }
}
