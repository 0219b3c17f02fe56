package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The portrait form of the EQ band has the same views as the landscape one.
 */
public class AdapterEqVerticalSeekbarBindingPortImpl extends AdapterEqVerticalSeekbarBindingImpl {

    public AdapterEqVerticalSeekbarBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
