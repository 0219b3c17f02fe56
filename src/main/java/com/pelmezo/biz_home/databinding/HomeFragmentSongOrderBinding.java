package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The ordered queue and sung history: the two tabs, shuffle, the song list and the phone QR code.
 */
public abstract class HomeFragmentSongOrderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAd;
    @NonNull
    public final com.syrilor.lib_common.global.view.QRCodeImageView qrcode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivArrow;
    @NonNull
    public final android.widget.RadioGroup rgGroup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRandom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRandom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRandom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectedSongList;

    public HomeFragmentSongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAd
        , com.syrilor.lib_common.global.view.QRCodeImageView qrcode
        , androidx.appcompat.widget.AppCompatImageView ivArrow
        , android.widget.RadioGroup rgGroup
        , androidx.constraintlayout.widget.ConstraintLayout clRandom
        , androidx.appcompat.widget.AppCompatImageView ivRandom
        , androidx.appcompat.widget.AppCompatTextView tvRandom
        , androidx.recyclerview.widget.RecyclerView rvSelectedSongList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAd = clAd;
        this.qrcode = qrcode;
        this.ivArrow = ivArrow;
        this.rgGroup = rgGroup;
        this.clRandom = clRandom;
        this.ivRandom = ivRandom;
        this.tvRandom = tvRandom;
        this.rvSelectedSongList = rvSelectedSongList;
    }
}
