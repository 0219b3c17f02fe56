package com.pelmezo.lib_base.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A layout that no class binds views of yet: the binding holds the root only.
 */
public abstract class LayoutKeyboardWordsBinding extends ViewDataBinding {

    public LayoutKeyboardWordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
