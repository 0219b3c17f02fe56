package com.pelmezo.ktv;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog whose content is a data-binding layout. The binding exists as soon as the dialog is
 * constructed, so subclasses can fill it before show().
 */
public abstract class BaseBindingDialog<VB extends ViewDataBinding> extends Dialog {
    public VB binding;

    public BaseBindingDialog(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
    }

    public abstract int getLayoutId();
}
