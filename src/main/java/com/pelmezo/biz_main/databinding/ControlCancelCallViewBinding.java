/*
 * Accepts a blur view, a cancel button, a container and an icon from its layout but keeps none of
 * them in fields. Code using this binding reaches those views only through the root or the
 * concrete subclass.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.center.blurview.ShapeBlurView;

public abstract class ControlCancelCallViewBinding extends ViewDataBinding {

    public ControlCancelCallViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeBlurView blurview
            , AppCompatButton btnCancelCall
            , ConstraintLayout clContainer
            , AppCompatImageView ivServiceIcon) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
