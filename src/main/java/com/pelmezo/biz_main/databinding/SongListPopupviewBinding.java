package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.opensource.svgaplayer.SVGAImageView;

import com.syrilor.ktv.feature.song.order.OrderedSong;

/**
 * The ordered-song list popup: its header, tabs, both lists and the current song. orderedSong is
 * observed, so its changes rebind the song views.
 */
public abstract class SongListPopupviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMvTouchView;
    @NonNull
    public final Group gpSongLeftData;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final SVGAImageView ivHeaderBg;
    @NonNull
    public final AppCompatImageView ivHeaderBgDraw;
    @NonNull
    public final AppCompatImageView ivNoData;
    @NonNull
    public final AppCompatImageView userAvatarView;
    @NonNull
    public final AppCompatImageView songCoverView;
    @NonNull
    public final AppCompatImageView mainSingerBgLayer;
    @NonNull
    public final AppCompatImageView mainSingerBgOval;
    @NonNull
    public final View mvIndicator;
    @NonNull
    public final RecyclerView rvSangList;
    @NonNull
    public final RecyclerView rvSelectedList;
    @NonNull
    public final View selectedIndicator;
    @NonNull
    public final View singedIndicator;
    @NonNull
    public final AppCompatTextView tvMvNumDes;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final AppCompatTextView tvOrderSong;
    @NonNull
    public final AppCompatTextView tvPlayRandom;
    @NonNull
    public final AppCompatTextView userAvatarBadge;
    @NonNull
    public final AppCompatTextView userNameView;
    @NonNull
    public final AppCompatTextView tvSelectedDes;
    @NonNull
    public final AppCompatTextView tvSelectedNum;
    @NonNull
    public final AppCompatTextView tvSelectedNumDes;
    @NonNull
    public final AppCompatTextView tvSingedNum;
    @NonNull
    public final AppCompatTextView tvSingedNumDes;
    @NonNull
    public final AppCompatTextView songTitleView;
    @NonNull
    public final View viewDivider;

    @Bindable
    @Nullable
    public OrderedSong orderedSong;

    @Bindable
    @Nullable
    public String avatarUrl;

    public SongListPopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flMvTouchView
        , Group gpSongLeftData
        , AppCompatImageView ivClose
        , SVGAImageView ivHeaderBg
        , AppCompatImageView ivHeaderBgDraw
        , AppCompatImageView ivNoData
        , AppCompatImageView userAvatarView
        , AppCompatImageView songCoverView
        , AppCompatImageView mainSingerBgLayer
        , AppCompatImageView mainSingerBgOval
        , View mvIndicator
        , RecyclerView rvSangList
        , RecyclerView rvSelectedList
        , View selectedIndicator
        , View singedIndicator
        , AppCompatTextView tvMvNumDes
        , AppCompatTextView tvNoData
        , AppCompatTextView tvOrderSong
        , AppCompatTextView tvPlayRandom
        , AppCompatTextView userAvatarBadge
        , AppCompatTextView userNameView
        , AppCompatTextView tvSelectedDes
        , AppCompatTextView tvSelectedNum
        , AppCompatTextView tvSelectedNumDes
        , AppCompatTextView tvSingedNum
        , AppCompatTextView tvSingedNumDes
        , AppCompatTextView songTitleView
        , View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMvTouchView = flMvTouchView;
        this.gpSongLeftData = gpSongLeftData;
        this.ivClose = ivClose;
        this.ivHeaderBg = ivHeaderBg;
        this.ivHeaderBgDraw = ivHeaderBgDraw;
        this.ivNoData = ivNoData;
        this.userAvatarView = userAvatarView;
        this.songCoverView = songCoverView;
        this.mainSingerBgLayer = mainSingerBgLayer;
        this.mainSingerBgOval = mainSingerBgOval;
        this.mvIndicator = mvIndicator;
        this.rvSangList = rvSangList;
        this.rvSelectedList = rvSelectedList;
        this.selectedIndicator = selectedIndicator;
        this.singedIndicator = singedIndicator;
        this.tvMvNumDes = tvMvNumDes;
        this.tvNoData = tvNoData;
        this.tvOrderSong = tvOrderSong;
        this.tvPlayRandom = tvPlayRandom;
        this.userAvatarBadge = userAvatarBadge;
        this.userNameView = userNameView;
        this.tvSelectedDes = tvSelectedDes;
        this.tvSelectedNum = tvSelectedNum;
        this.tvSelectedNumDes = tvSelectedNumDes;
        this.tvSingedNum = tvSingedNum;
        this.tvSingedNumDes = tvSingedNumDes;
        this.songTitleView = songTitleView;
        this.viewDivider = viewDivider;
    }
}
