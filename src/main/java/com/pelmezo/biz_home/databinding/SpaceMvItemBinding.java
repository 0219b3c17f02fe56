package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of space_mv_item: one MV background of the space page.
 */
public abstract class SpaceMvItemBinding extends ViewDataBinding {

    public SpaceMvItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
