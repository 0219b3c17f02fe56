package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A layout that no screen binds views of yet: the binding holds the root only.
 */
public abstract class ItemQuietBarLayoutBinding extends ViewDataBinding {
    public ItemQuietBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
