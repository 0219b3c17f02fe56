package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One song of an album's DJ song list: song name, singer and the mark of a local file.
 */
public abstract class PartyItemDjDetailSongBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    @NonNull
    public final android.widget.ImageView localIcon;

    @NonNull
    public final android.widget.TextView songName;

    @NonNull
    public final android.widget.TextView singerName;

    public PartyItemDjDetailSongBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout itemLayout, android.widget.ImageView localIcon, android.widget.TextView songName, android.widget.TextView singerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.localIcon = localIcon;
        this.songName = songName;
        this.singerName = singerName;
    }
}
