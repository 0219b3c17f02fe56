/*
 * Holds typed references to the layout's views so callers can use them without looking them up;
 * the concrete subclass finds the views and passes them in. Only the remote container, the back
 * text and the code-bind text are kept; the scan_area image reaches the constructor but is not
 * stored.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * 扫码页
 * */
public abstract class BarcodeScannerActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout remoteContainer;
    @NonNull
    public final AppCompatTextView tvBack;

    @NonNull
    public final AppCompatTextView tvCodeBind;

    public BarcodeScannerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FrameLayout remote_container, AppCompatImageView scan_area, AppCompatTextView tvBack, AppCompatTextView tv_code_bind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remoteContainer = remote_container;
        this.tvBack = tvBack;
        this.tvCodeBind = tv_code_bind;
    }
}
