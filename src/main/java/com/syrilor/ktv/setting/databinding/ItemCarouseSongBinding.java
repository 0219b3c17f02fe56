/*
 * Declares a song-row binding base with the same six views and three bound values as
 * ItemBlackSongBinding, but as a separate class, so a binding of one type is not accepted where
 * the other is expected. Its constructor only stores the views a subclass passes in, and the three
 * setters are abstract.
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

public abstract class ItemCarouseSongBinding extends ViewDataBinding {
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
     * A plain int, so it reads 0 until a subclass setter writes it.
     */
    @Bindable
    public int mIndex;

    /**
     * The views go straight into final fields, so they are fixed for the life of the binding; the
     * count is handed to ViewDataBinding.
     */
    public ItemCarouseSongBinding(Object _bindingComponent, View _root, int _localFieldCount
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
