/*
 * Holds a row with an icon and two text lines bound to a ListItem2. It keeps the image view and
 * the title and subtitle text views passed in by a concrete binding, along with the bound value.
 * It declares setKeyAction as the setter that a subclass implements for that value.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.ListItem2;

public abstract class SettingItemKeyActionBinding extends ViewDataBinding {

    @Bindable
    public ListItem2 mKeyAction;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    public SettingItemKeyActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , AppCompatTextView tvTitle
        , AppCompatTextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = ivIcon;
        this.title = tvTitle;
        this.subtitle = tvSubtitle;
    }

    public abstract void setKeyAction(@Nullable ListItem2 KeyAction);
}
