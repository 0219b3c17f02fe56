package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A layout that no screen binds views of yet: the binding holds the root only.
 */
public abstract class PartyDjDetailViewBinding extends ViewDataBinding {
    public PartyDjDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
