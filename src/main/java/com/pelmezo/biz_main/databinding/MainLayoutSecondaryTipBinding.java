package com.pelmezo.biz_main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The tip that a home on the second display shows in place of the logo.
 */
public abstract class MainLayoutSecondaryTipBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tipView;

    @Bindable
    public Boolean mTipVisible;

    public MainLayoutSecondaryTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipView = tipView;
    }

    public abstract void setTipVisible(@Nullable Boolean tipVisible);

    @Nullable
    public Boolean getTipVisible() {
        return mTipVisible;
    }
}
