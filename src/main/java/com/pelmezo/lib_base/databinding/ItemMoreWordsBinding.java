package com.pelmezo.lib_base.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMoreWordsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView a;

    public ItemMoreWordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
