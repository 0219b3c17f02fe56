package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.ViewCallback;

/**
 * Number keyboard popup: the title, the typed text, the digit, dot and delete keys, and the close
 * and confirm buttons. Every key is passed to the popup handler with its view.
 */
public abstract class SettingKeyboardPopupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout keyboardRoot;

    @NonNull
    public final TextView titleTypeView;

    @NonNull
    public final TextView ipAddressInput;

    @NonNull
    public final AppCompatButton key0;

    @NonNull
    public final AppCompatButton key1;

    @NonNull
    public final AppCompatButton key2;

    @NonNull
    public final AppCompatButton key3;

    @NonNull
    public final AppCompatButton key4;

    @NonNull
    public final AppCompatButton key5;

    @NonNull
    public final AppCompatButton key6;

    @NonNull
    public final AppCompatButton key7;

    @NonNull
    public final AppCompatButton key8;

    @NonNull
    public final AppCompatButton key9;

    @NonNull
    public final AppCompatButton keyDot;

    @NonNull
    public final AppCompatButton keyDelete;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView confirmButton;

    @Bindable
    public ViewCallback mPopupHandler;

    public SettingKeyboardPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout keyboardRoot, TextView titleTypeView, TextView ipAddressInput, AppCompatButton key0, AppCompatButton key1, AppCompatButton key2, AppCompatButton key3, AppCompatButton key4, AppCompatButton key5, AppCompatButton key6, AppCompatButton key7, AppCompatButton key8, AppCompatButton key9, AppCompatButton keyDot, AppCompatButton keyDelete, TextView closeButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardRoot = keyboardRoot;
        this.titleTypeView = titleTypeView;
        this.ipAddressInput = ipAddressInput;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyDot = keyDot;
        this.keyDelete = keyDelete;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setPopupHandler(@Nullable ViewCallback popupHandler);
}
