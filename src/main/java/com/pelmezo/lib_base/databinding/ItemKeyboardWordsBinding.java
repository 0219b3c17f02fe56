package com.pelmezo.lib_base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * One candidate word: b is the clickable cell, c the word, a the space key shown for " ".
 */
public abstract class ItemKeyboardWordsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final AppCompatTextView c;
    @NonNull
    public final AppCompatImageView a;

    public ItemKeyboardWordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout b
        , AppCompatTextView c
        , AppCompatImageView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.a = a;
    }
}
