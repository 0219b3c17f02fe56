/*
 * Holds nine views as non-null final fields assigned once in the constructor: three radio buttons,
 * their RadioGroup, a content RecyclerView and four text views. Subclasses locate the views and
 * pass them in parameter order.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class HomeFragmentUdiskBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Several parameters share a type, namely the three radio buttons and the three
     * AppCompatTextViews, so a swap still compiles but binds the wrong view. The subclasses pass
     * bindings[5], [6] and [7] as the all, audio and video buttons and [4] as the group.
     */
    public HomeFragmentUdiskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton allRadioButton
        , androidx.appcompat.widget.AppCompatRadioButton audioRadioButton
        , androidx.appcompat.widget.AppCompatRadioButton videoRadioButton
        , android.widget.RadioGroup udiskRadioGroup
        , androidx.recyclerview.widget.RecyclerView contentList
        , androidx.appcompat.widget.AppCompatTextView backText
        , android.widget.TextView emptyText
        , androidx.appcompat.widget.AppCompatTextView udiskNameText
        , androidx.appcompat.widget.AppCompatTextView udiskTipsText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allRadioButton = allRadioButton;
        this.audioRadioButton = audioRadioButton;
        this.videoRadioButton = videoRadioButton;
        this.udiskRadioGroup = udiskRadioGroup;
        this.contentList = contentList;
        this.backText = backText;
        this.emptyText = emptyText;
        this.udiskNameText = udiskNameText;
        this.udiskTipsText = udiskTipsText;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton allRadioButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton audioRadioButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton videoRadioButton;
    @NonNull
    public final android.widget.RadioGroup udiskRadioGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView backText;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView udiskNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView udiskTipsText;

}
