package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.Listener;
import com.pelmezo.ktv.ProductionType;
import com.syrilor.ktv.setting.databinding.SettingPadBindedInfoLayoutBinding;

/**
 * Pad binding page: the product list with its guide, binding by code or scan, the 4-digit code,
 * the result tip, and the VOD box the pad is bound to.
 */
public abstract class PadSettingFragmentPadBindBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout padBindRoot;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView guideText;

    @NonNull
    public final TextView guideTextTwo;

    @NonNull
    public final ImageView guideFirstImage;

    @NonNull
    public final ImageView guideSecondImage;

    @NonNull
    public final LinearLayout bindingLayout;

    @NonNull
    public final TextView btnBindByCode;

    @NonNull
    public final TextView btnBindByScan;

    @NonNull
    public final LinearLayout bindCodeLayout;

    @NonNull
    public final TextView bindCodeFirst;

    @NonNull
    public final TextView bindCodeSecond;

    @NonNull
    public final TextView bindCodeThird;

    @NonNull
    public final TextView bindCodeFourth;

    @NonNull
    public final TextView btnBindConfirm;

    @NonNull
    public final TextView bindResultTips;

    @NonNull
    public final SettingPadBindedInfoLayoutBinding bindedInfoLayout;

    @Bindable
    public Listener mActions;

    @Bindable
    public ProductionType mPadInfo;

    public PadSettingFragmentPadBindBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout padBindRoot, TextView backButton, RecyclerView productList, TextView guideText, TextView guideTextTwo, ImageView guideFirstImage, ImageView guideSecondImage, LinearLayout bindingLayout, TextView btnBindByCode, TextView btnBindByScan, LinearLayout bindCodeLayout, TextView bindCodeFirst, TextView bindCodeSecond, TextView bindCodeThird, TextView bindCodeFourth, TextView btnBindConfirm, TextView bindResultTips, SettingPadBindedInfoLayoutBinding bindedInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.padBindRoot = padBindRoot;
        this.backButton = backButton;
        this.productList = productList;
        this.guideText = guideText;
        this.guideTextTwo = guideTextTwo;
        this.guideFirstImage = guideFirstImage;
        this.guideSecondImage = guideSecondImage;
        this.bindingLayout = bindingLayout;
        this.btnBindByCode = btnBindByCode;
        this.btnBindByScan = btnBindByScan;
        this.bindCodeLayout = bindCodeLayout;
        this.bindCodeFirst = bindCodeFirst;
        this.bindCodeSecond = bindCodeSecond;
        this.bindCodeThird = bindCodeThird;
        this.bindCodeFourth = bindCodeFourth;
        this.btnBindConfirm = btnBindConfirm;
        this.bindResultTips = bindResultTips;
        this.bindedInfoLayout = bindedInfoLayout;
        setContainedBinding(this.bindedInfoLayout);
    }

    public abstract void setActions(@Nullable Listener actions);

    public abstract void setPadInfo(@Nullable ProductionType padInfo);
}
