package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_horizontal_bottom_three_layout: a layout with no bound views.
 */
public abstract class ItemHorizontalBottomThreeLayoutBinding extends ViewDataBinding {

    public ItemHorizontalBottomThreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
