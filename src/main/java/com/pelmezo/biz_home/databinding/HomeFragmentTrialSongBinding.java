/*
 * Holds two views, a RecyclerView and a back text view, as final fields set once by the
 * constructor, which first passes the observed-field count on to ViewDataBinding; subclasses
 * supply the located views.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class HomeFragmentTrialSongBinding extends androidx.databinding.ViewDataBinding {

    public HomeFragmentTrialSongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView singerList
        , androidx.appcompat.widget.AppCompatTextView backText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singerList = singerList;
        this.backText = backText;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView singerList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView backText;

}
