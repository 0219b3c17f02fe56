/*
 * Declares the binding for a generic dialog with a title, a message and two buttons, driven by a
 * bindable DialogConfig. The four views are captured at construction and never reassigned. The
 * config is changed through the abstract setItem and read back with getItem, which returns the
 * field as last set, possibly null.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.DialogConfig;

@SuppressWarnings("all")
public abstract class CommonDialogLayoutBinding extends ViewDataBinding {

    //----------------------- Databinding ------------------------
    @Nullable
    @Bindable
    public DialogConfig item;
    @NonNull
    public final AppCompatButton leftButton;
    @NonNull
    public final AppCompatButton rightButton;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView contentView;

    public CommonDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton leftButton, AppCompatButton rightButton, AppCompatTextView titleView, AppCompatTextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public abstract void setItem(@Nullable DialogConfig item);

    public @Nullable
    DialogConfig getItem() {
        return item;
    }

}
