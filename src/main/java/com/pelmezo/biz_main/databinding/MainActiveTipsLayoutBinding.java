package com.pelmezo.biz_main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MainActiveTipsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvActiveTips;
    @NonNull
    public final AppCompatTextView btnActiveTips;

    public MainActiveTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvActiveTips
        , AppCompatTextView btnActiveTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActiveTips = tvActiveTips;
        this.btnActiveTips = btnActiveTips;
    }
}
