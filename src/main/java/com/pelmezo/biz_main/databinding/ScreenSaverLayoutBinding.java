package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenSaverLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final AppCompatImageView ivProcessedCover;
    @NonNull
    public final LinearLayout layoutSaverInfo;
    @NonNull
    public final View songIndicator;
    @NonNull
    public final AppCompatTextView tvSongTitle;
    @NonNull
    public final View artistIndicator;
    @NonNull
    public final AppCompatTextView tvArtistName;
    @NonNull
    public final LinearLayout layoutRemainTime;
    @NonNull
    public final AppCompatTextView tvRemainHour;
    @NonNull
    public final AppCompatTextView tvRemainMinute;

    public ScreenSaverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivCover
        , AppCompatImageView ivProcessedCover
        , LinearLayout layoutSaverInfo
        , View songIndicator
        , AppCompatTextView tvSongTitle
        , View artistIndicator
        , AppCompatTextView tvArtistName
        , LinearLayout layoutRemainTime
        , AppCompatTextView tvRemainHour
        , AppCompatTextView tvRemainMinute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivProcessedCover = ivProcessedCover;
        this.layoutSaverInfo = layoutSaverInfo;
        this.songIndicator = songIndicator;
        this.tvSongTitle = tvSongTitle;
        this.artistIndicator = artistIndicator;
        this.tvArtistName = tvArtistName;
        this.layoutRemainTime = layoutRemainTime;
        this.tvRemainHour = tvRemainHour;
        this.tvRemainMinute = tvRemainMinute;
    }
}
