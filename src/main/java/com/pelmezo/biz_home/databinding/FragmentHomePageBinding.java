/*
 * Holds the views of the home page fragment layout for data binding. Each subclass passes all the
 * views it found to one constructor. The constructor keeps four of them as public fields. It takes
 * btnEndParty and indicatorView only to fill their argument slots.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.adapter.vertical.IndicatorView;
import com.pelmezo.biz_home.view.HomeViewPager;
import com.pelmezo.biz_home.xiaoai.XiaoAiImageView;
import com.pelmezo.biz_main.frg.view.RemainTimeTextView;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
    @NonNull
    public final XiaoAiImageView homeXiaoAiIv;
    /**
     * Nullable because one subclass passes null here and keeps its root view in its own field.
     */
    @Nullable
    public final ConstraintLayout rootView;
    @NonNull
    public final RemainTimeTextView tvRemainTime;
    @NonNull
    public final HomeViewPager viewPager;

    public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnEndParty, XiaoAiImageView homeXiaoAiIv, IndicatorView indicatorView, ConstraintLayout rootView, RemainTimeTextView tvRemainTime, HomeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeXiaoAiIv = homeXiaoAiIv;
        this.rootView = rootView;
        this.tvRemainTime = tvRemainTime;
        this.viewPager = viewPager;
    }
}
