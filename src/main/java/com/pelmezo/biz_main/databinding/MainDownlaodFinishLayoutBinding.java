package com.pelmezo.biz_main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MainDownlaodFinishLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSure;

    public MainDownlaodFinishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvTitle
        , AppCompatTextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSure = tvSure;
    }
}
