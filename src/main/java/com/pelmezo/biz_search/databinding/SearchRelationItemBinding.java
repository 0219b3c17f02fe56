package com.pelmezo.biz_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One related search word.
 */
public abstract class SearchRelationItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView relationText;

    public SearchRelationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView relationText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relationText = relationText;
    }
}
