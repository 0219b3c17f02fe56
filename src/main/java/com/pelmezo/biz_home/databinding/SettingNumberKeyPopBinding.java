/*
 * Abstract binding base for a number-key pop-up. It holds a bindable NumberKeyModel and exposes
 * the confirm button, and its constructor forwards the binding component, root and local field
 * count to ViewDataBinding.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.NumberKeyModel;

public abstract class SettingNumberKeyPopBinding extends ViewDataBinding {
    @Bindable
    public NumberKeyModel model;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    /**
     * Views arrive in a fixed order, and only confirmButton is kept as a field.
     */
    public SettingNumberKeyPopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView normalKeyTitle, androidx.appcompat.widget.AppCompatButton normalKeyCancel, androidx.appcompat.widget.AppCompatButton normalKeyDelete, androidx.appcompat.widget.AppCompatButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }


}
