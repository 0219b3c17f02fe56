/*
 * Subclasses locate the views and pass them to the one constructor. It hands the observed-field
 * count to ViewDataBinding first, then copies each argument into the field of the same name.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a singer row with its songs. The eleven declared view fields are non-null and set
 * once in the constructor.
 */
public abstract class HomeSingerWithSongsItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * listChosen and songItemRoot are typed as plain View and OperateIc as AppCompatImageView.
     * songIndex, durationText and subtitleText are TextViews, so a caller that swaps them still
     * compiles but fills the wrong field.
     */
    public HomeSingerWithSongsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView singerName
        , androidx.constraintlayout.widget.Group numberLabel
        , android.widget.ImageView singerImg
        , android.widget.ImageView downloadIcon
        , androidx.appcompat.widget.AppCompatImageView OperateIc
        , android.view.View listChosen
        , android.widget.TextView songIndex
        , android.widget.TextView durationText
        , androidx.appcompat.widget.AppCompatTextView songName
        , android.widget.TextView subtitleText
        , android.view.View songItemRoot
        ) {
        // Assignment order differs from parameter order (listChosen is set after subtitleText),
        // which changes nothing, since each final field is set exactly once from its own argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.singerName = singerName;
        this.numberLabel = numberLabel;
        this.singerImg = singerImg;
        this.downloadIcon = downloadIcon;
        this.OperateIc = OperateIc;
        this.songIndex = songIndex;
        this.durationText = durationText;
        this.songName = songName;
        this.subtitleText = subtitleText;
        this.listChosen = listChosen;
        this.songItemRoot = songItemRoot;
    }
    @NonNull
    public final android.widget.TextView singerName;
    @NonNull
    public final androidx.constraintlayout.widget.Group numberLabel;
    @NonNull
    public final android.widget.ImageView singerImg;
    @NonNull
    public final android.widget.ImageView downloadIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView OperateIc;
    @NonNull
    public final android.widget.TextView songIndex;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView songName;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View listChosen;
    @NonNull
    public final android.view.View songItemRoot;

}
