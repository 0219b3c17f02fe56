package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the ordered queue or the sung history.
 */
public abstract class ItemSelectedSongLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView playingIconView;
    @NonNull
    public final com.pelmezo.biz_main.frg.view.ScrollSVGAImageView playingSvgaView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tableNumberView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView songTitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView artistNameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sourceIconView;
    @NonNull
    public final android.widget.ProgressBar progressView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView errorView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView playView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteView;

    public ItemSelectedSongLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView playingIconView
        , com.pelmezo.biz_main.frg.view.ScrollSVGAImageView playingSvgaView
        , androidx.appcompat.widget.AppCompatTextView tableNumberView
        , androidx.appcompat.widget.AppCompatTextView songTitleView
        , androidx.appcompat.widget.AppCompatTextView artistNameView
        , androidx.appcompat.widget.AppCompatImageView sourceIconView
        , android.widget.ProgressBar progressView
        , androidx.appcompat.widget.AppCompatImageView errorView
        , androidx.appcompat.widget.AppCompatImageView playView
        , androidx.appcompat.widget.AppCompatImageView deleteView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playingIconView = playingIconView;
        this.playingSvgaView = playingSvgaView;
        this.tableNumberView = tableNumberView;
        this.songTitleView = songTitleView;
        this.artistNameView = artistNameView;
        this.sourceIconView = sourceIconView;
        this.progressView = progressView;
        this.errorView = errorView;
        this.playView = playView;
        this.deleteView = deleteView;
    }
}
