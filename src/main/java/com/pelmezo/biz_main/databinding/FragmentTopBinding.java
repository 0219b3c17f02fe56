/*
 * Holds views of its layout and a TopBarClickHandler variable that subclasses set through
 * setTopData. The constructor stores six views directly and then reuses them for the module
 * fields. defaultIcon and netIcon point at topLayout, noWifiIcon at ivIcon, wifiIcon at ivBack and
 * statusIcon at tvSubtitle. Changing one of these aliases therefore changes the view it shares.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.TopBarClickHandler;

public abstract class FragmentTopBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivIcon;
    @Nullable
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSubtitle;

    // 容器
    @Nullable
    public final ConstraintLayout topContainer;
    @NonNull
    public final ConstraintLayout topLayout;

    // The module views that TopFragment and MainFragment show and hide: the search bar (placed
    // beside the phone icon or centred), the phone, call-waiter, bind-VOD and network icons.
    @NonNull
    public final ConstraintLayout defaultIcon;
    @NonNull
    public final ConstraintLayout netIcon;
    @NonNull
    public final View noWifiIcon;
    @NonNull
    public final View wifiIcon;
    @NonNull
    public final View statusIcon;
    @NonNull
    public final AppCompatImageView netStateIcon;


    @Bindable
    public TopBarClickHandler mTopData;

    public FragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout topContainer
            , ConstraintLayout topLayout
            , AppCompatImageView shapeView
            , AppCompatTextView tvVip
            , AppCompatImageView shapeView2
            , AppCompatImageView ivBack
            , AppCompatImageView ivIcon
            , AppCompatTextView tvTitle
            , AppCompatTextView tvSubtitle
            , AppCompatImageView netStateIcon) {
        // The shapeView, tvVip and shapeView2 arguments are not kept. tvTitle and topContainer are
        // @Nullable, so a layout may supply null for them.
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.topLayout = topLayout;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.defaultIcon = topLayout;
        this.netIcon = topLayout;
        this.noWifiIcon = ivIcon;
        this.wifiIcon = ivBack;
        this.statusIcon = tvSubtitle;
        this.netStateIcon = netStateIcon;
    }

    public abstract void setTopData(@Nullable TopBarClickHandler data);
}
