package com.pelmezo.biz_main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Fields a to d: the confirm button, the cancel button, the content and the title.
 */
public abstract class PartyEndPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView d;
    @NonNull
    public final AppCompatTextView c;
    @NonNull
    public final AppCompatTextView a;
    @NonNull
    public final AppCompatTextView b;

    public PartyEndPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView d
        , AppCompatTextView c
        , AppCompatTextView a
        , AppCompatTextView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.c = c;
        this.a = a;
        this.b = b;
    }
}
