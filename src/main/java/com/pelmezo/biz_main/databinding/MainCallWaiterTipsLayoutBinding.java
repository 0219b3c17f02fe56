package com.pelmezo.biz_main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MainCallWaiterTipsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivTopTip;
    @NonNull
    public final AppCompatTextView tvTopTipContent;
    @NonNull
    public final AppCompatTextView btnTopTip;

    public MainCallWaiterTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivTopTip
        , AppCompatTextView tvTopTipContent
        , AppCompatTextView btnTopTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopTip = ivTopTip;
        this.tvTopTipContent = tvTopTipContent;
        this.btnTopTip = btnTopTip;
    }
}
