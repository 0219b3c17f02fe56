package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of space_tune_item: one sound-effect item of the space page.
 */
public abstract class SpaceTuneItemBinding extends ViewDataBinding {

    public SpaceTuneItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
