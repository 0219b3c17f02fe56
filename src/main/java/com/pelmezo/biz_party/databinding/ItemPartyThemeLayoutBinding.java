package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One theme of the theme list: its picture, its name and the mark of the chosen one.
 */
public abstract class ItemPartyThemeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.ImageView ivFlag;

    public ItemPartyThemeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.TextView tvName, android.widget.ImageView ivFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.tvName = tvName;
        this.ivFlag = ivFlag;
    }
}
