package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.ClickableItem;

/**
 * Section header of a settings page: a title that runs its item's click listener.
 */
public abstract class SettingLayoutSubTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @Bindable
    public ClickableItem mSubTitleModel;

    public SettingLayoutSubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setSubTitleModel(@Nullable ClickableItem subTitleModel);
}
