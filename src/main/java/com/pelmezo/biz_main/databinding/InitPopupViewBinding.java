package com.pelmezo.biz_main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InitPopupViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView messageView;
    @NonNull
    public final AppCompatTextView errorCodeView;
    @NonNull
    public final AppCompatTextView rebootButton;

    public InitPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView messageView
        , AppCompatTextView errorCodeView
        , AppCompatTextView rebootButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.errorCodeView = errorCodeView;
        this.rebootButton = rebootButton;
    }
}
