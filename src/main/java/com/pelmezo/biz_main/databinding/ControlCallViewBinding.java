/*
 * Accepts twenty-one views of its layout but stores none of them. These are a blur view, five
 * ConstraintLayout containers, icon, background and description views, a type row, a RecyclerView
 * and a divider. The binding therefore exposes only what ViewDataBinding itself provides, and
 * reaching one of these views goes through getRoot().
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.center.blurview.ShapeBlurView;

public abstract class ControlCallViewBinding extends ViewDataBinding {

    public ControlCallViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeBlurView blurview
            , ConstraintLayout clDevice
            , ConstraintLayout clDrinkService
            , ConstraintLayout clFork
            , ConstraintLayout clOrder
            , ConstraintLayout clService
            , AppCompatImageView ivDeviceBg
            , AppCompatTextView ivDeviceDes
            , AppCompatImageView ivDeviceIcon
            , AppCompatImageView ivForkBg
            , AppCompatTextView ivForkDes
            , AppCompatImageView ivForkIcon
            , AppCompatImageView ivOrderBg
            , AppCompatTextView ivOrderDes
            , AppCompatImageView ivOrderIcon
            , AppCompatTextView ivSelectedDes
            , AppCompatImageView ivServiceBg
            , AppCompatImageView ivServiceIcon
            , LinearLayout llType
            , RecyclerView rvCustomService
            , View viewDivide ) {
        // Only the component, root and field count reach ViewDataBinding; the view arguments stop
        // here.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
