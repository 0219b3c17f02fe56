/*
 * Exposes the emoji RecyclerView of its layout as a typed field for callers; the blur view passed
 * to the constructor is not kept.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.center.blurview.ShapeBlurView;

public abstract class ControlAirViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvEmoji;

    public ControlAirViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeBlurView blurview
            , RecyclerView rvEmoji) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEmoji = rvEmoji;
    }
}
