package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a singer row with its songs. The nine declared view fields are non-null and set
 * once in the constructor.
 */
public abstract class HomeSingerWithSongsItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Parameter order must match the casts in the implementation. Several TextView parameters
     * share a type, so a swap compiles and binds the wrong view.
     */
    public HomeSingerWithSongsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView singerName
        , androidx.constraintlayout.widget.Group songsGroup
        , android.widget.ImageView coverImage
        , android.widget.ImageView playIcon
        , androidx.appcompat.widget.AppCompatImageView moreIcon
        , android.view.View leftView
        , android.widget.TextView songCountText
        , android.widget.TextView durationText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.TextView subtitleText
        , android.view.View rightView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singerName = singerName;
        this.songsGroup = songsGroup;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.moreIcon = moreIcon;
        this.songCountText = songCountText;
        this.durationText = durationText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public final android.widget.TextView singerName;
    @NonNull
    public final androidx.constraintlayout.widget.Group songsGroup;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView playIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreIcon;
    @NonNull
    public final android.widget.TextView songCountText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

}
