package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The electronic (DJ) party page: the album strip, the album's video and DJ song list, play, replay and next, the music and mic dials, and the selected songs, atmosphere, light and call buttons.
 */
public abstract class PartyElectronicFrgBinding extends ViewDataBinding {
    @NonNull
    public final android.view.SurfaceView surfaceView;

    @NonNull
    public final android.widget.ImageView ivSinger;

    @NonNull
    public final com.pelmezo.biz_main.frg.view.ScrollSVGAImageView svgaAudio;

    @NonNull
    public final android.widget.TextView tvDjTitle;

    @NonNull
    public final android.widget.TextView btnClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvElectronic;

    @NonNull
    public final android.widget.TextView btnAgain;

    @NonNull
    public final android.widget.TextView btnPlay;

    @NonNull
    public final android.widget.TextView btnNext;

    @NonNull
    public final android.widget.TextView btnJump;

    @NonNull
    public final android.widget.TextView btnMusicSub;

    @NonNull
    public final com.pelmezo.biz_party.CirqueProgressView cpvMusic;

    @NonNull
    public final android.widget.TextView btnMusicAdd;

    @NonNull
    public final android.widget.TextView btnMicSub;

    @NonNull
    public final com.pelmezo.biz_party.CirqueProgressView cpvMic;

    @NonNull
    public final android.widget.TextView btnMicAdd;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelected;

    @NonNull
    public final android.widget.TextView tvSelectedCount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAtmosphere;

    @NonNull
    public final android.widget.ImageView ivAtmosphere;

    @NonNull
    public final android.widget.TextView tvAtmosphere;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLight;

    @NonNull
    public final android.widget.ImageView ivLight;

    @NonNull
    public final android.widget.TextView tvLight;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCall;

    @NonNull
    public final android.widget.ImageView ivCall;

    @NonNull
    public final android.widget.TextView tvCall;

    @NonNull
    public final com.pelmezo.biz_party.pop.DjSongListView djSongListView;

    public PartyElectronicFrgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.SurfaceView surfaceView, android.widget.ImageView ivSinger, com.pelmezo.biz_main.frg.view.ScrollSVGAImageView svgaAudio, android.widget.TextView tvDjTitle, android.widget.TextView btnClose, androidx.recyclerview.widget.RecyclerView rvElectronic, android.widget.TextView btnAgain, android.widget.TextView btnPlay, android.widget.TextView btnNext, android.widget.TextView btnJump, android.widget.TextView btnMusicSub, com.pelmezo.biz_party.CirqueProgressView cpvMusic, android.widget.TextView btnMusicAdd, android.widget.TextView btnMicSub, com.pelmezo.biz_party.CirqueProgressView cpvMic, android.widget.TextView btnMicAdd, androidx.constraintlayout.widget.ConstraintLayout clSelected, android.widget.TextView tvSelectedCount, androidx.constraintlayout.widget.ConstraintLayout clAtmosphere, android.widget.ImageView ivAtmosphere, android.widget.TextView tvAtmosphere, androidx.constraintlayout.widget.ConstraintLayout clLight, android.widget.ImageView ivLight, android.widget.TextView tvLight, androidx.constraintlayout.widget.ConstraintLayout clCall, android.widget.ImageView ivCall, android.widget.TextView tvCall, com.pelmezo.biz_party.pop.DjSongListView djSongListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surfaceView = surfaceView;
        this.ivSinger = ivSinger;
        this.svgaAudio = svgaAudio;
        this.tvDjTitle = tvDjTitle;
        this.btnClose = btnClose;
        this.rvElectronic = rvElectronic;
        this.btnAgain = btnAgain;
        this.btnPlay = btnPlay;
        this.btnNext = btnNext;
        this.btnJump = btnJump;
        this.btnMusicSub = btnMusicSub;
        this.cpvMusic = cpvMusic;
        this.btnMusicAdd = btnMusicAdd;
        this.btnMicSub = btnMicSub;
        this.cpvMic = cpvMic;
        this.btnMicAdd = btnMicAdd;
        this.clSelected = clSelected;
        this.tvSelectedCount = tvSelectedCount;
        this.clAtmosphere = clAtmosphere;
        this.ivAtmosphere = ivAtmosphere;
        this.tvAtmosphere = tvAtmosphere;
        this.clLight = clLight;
        this.ivLight = ivLight;
        this.tvLight = tvLight;
        this.clCall = clCall;
        this.ivCall = ivCall;
        this.tvCall = tvCall;
        this.djSongListView = djSongListView;
    }
}
