package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One song of the DJ party's selected list: who ordered it, its name and singer, its download state and the put-first and delete actions.
 */
public abstract class PartyItemDjSongPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView userHead;

    @NonNull
    public final android.widget.TextView songName;

    @NonNull
    public final android.widget.TextView singerName;

    @NonNull
    public final android.widget.ImageView dragIcon;

    @NonNull
    public final com.pelmezo.biz_main.frg.view.ScrollSVGAImageView dragIconVideo;

    @NonNull
    public final android.widget.ProgressBar downloadProgress;

    @NonNull
    public final android.widget.ImageView downloadErrorIcon;

    @NonNull
    public final android.widget.TextView topText;

    @NonNull
    public final android.widget.TextView deleteText;

    public PartyItemDjSongPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView userHead, android.widget.TextView songName, android.widget.TextView singerName, android.widget.ImageView dragIcon, com.pelmezo.biz_main.frg.view.ScrollSVGAImageView dragIconVideo, android.widget.ProgressBar downloadProgress, android.widget.ImageView downloadErrorIcon, android.widget.TextView topText, android.widget.TextView deleteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHead = userHead;
        this.songName = songName;
        this.singerName = singerName;
        this.dragIcon = dragIcon;
        this.dragIconVideo = dragIconVideo;
        this.downloadProgress = downloadProgress;
        this.downloadErrorIcon = downloadErrorIcon;
        this.topText = topText;
        this.deleteText = deleteText;
    }
}
