package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_horizontal_top_three_layout: a layout with no bound views.
 */
public abstract class ItemHorizontalTopThreeLayoutBinding extends ViewDataBinding {

    public ItemHorizontalTopThreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
