/*
 * Declares the holder for a choice row: it keeps the ChooseCustomView handed over by a concrete
 * binding plus the bound ItemWrapper. It leaves storing that item and scheduling the rebind to the
 * subclass's setItem.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.lib_common.view.customview.choose.ChooseCustomView;
import com.pelmezo.ktv.ItemWrapper;

public abstract class SettingItemChooseBinding extends ViewDataBinding {

    @Bindable
    public ItemWrapper mItem;

    @NonNull
    public final ChooseCustomView chooseView;

    public SettingItemChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChooseCustomView cvChoose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseView = cvChoose;
    }

    public abstract void setItem(@Nullable ItemWrapper Item);
}
