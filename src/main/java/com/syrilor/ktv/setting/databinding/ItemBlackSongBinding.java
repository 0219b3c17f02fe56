/*
 * Declares the song-row binding type that ItemBlackSongBindingImpl and
 * ItemBlackSongBindingPortImpl extend: six view references fixed at construction and three bound
 * values, each with an abstract setter. Subclasses write the m-prefixed fields in those setters
 * and read them back when binding text and handling taps.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.feature.entity.Song;

public abstract class ItemBlackSongBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView primaryButton;
    @NonNull
    public final AppCompatTextView secondaryButton;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final AppCompatTextView selectButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView artistView;

    @Bindable
    public com.pelmezo.ktv.SongActionListener mListener;

    @Bindable
    public Song mSong;

    /**
     * Both subclasses store this under the variable id BR.position and hand it to onRemove as the
     * row's index.
     */
    @Bindable
    public int mIndex;

    /**
     * Each view argument must be non-null, as the field annotations require; the count goes
     * straight to ViewDataBinding.
     */
    public ItemBlackSongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView primaryButton, AppCompatTextView secondaryButton, ImageView headImage, AppCompatTextView selectButton, TextView titleView, TextView artistView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headImage = headImage;
        this.selectButton = selectButton;
        this.titleView = titleView;
        this.artistView = artistView;
    }
    public abstract void setListener(@Nullable com.pelmezo.ktv.SongActionListener Listener);

    public abstract void setSong(@Nullable Song Song);

    public abstract void setIndex(int Index);
}
