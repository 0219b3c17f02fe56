package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_home_app_layout: a layout with no bound views.
 */
public abstract class ItemHomeAppLayoutBinding extends ViewDataBinding {

    public ItemHomeAppLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
