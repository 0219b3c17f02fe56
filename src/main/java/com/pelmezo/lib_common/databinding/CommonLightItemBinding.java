/*
 * Base binding type for the light list item layout. It has no bindable variables or view fields
 * and passes only the component, root and local field count to ViewDataBinding.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class CommonLightItemBinding extends ViewDataBinding {



    public CommonLightItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivTuneBg, @NonNull AppCompatImageView mvBgChoose, @NonNull AppCompatTextView tvTuneName) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
