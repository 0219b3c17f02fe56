package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of home_fragment_rank_type: a layout with no bound views.
 */
public abstract class HomeFragmentRankTypeBinding extends ViewDataBinding {

    public HomeFragmentRankTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
