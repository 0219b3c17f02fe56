package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.ArtistActionListener;
import com.syrilor.ktv.feature.entity.Artist;

/**
 * Singer row of the singer blacklist: the singer's avatar and name, an add button and a remove
 * button, and the variables the row is bound to.
 */
public abstract class ItemBlackSingerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvSingerName;

    @NonNull
    public final AppCompatTextView tvSingerInfo;

    @NonNull
    public final ImageView ivSingerAvatar;

    @NonNull
    public final TextView tvAction;

    @Bindable
    public Artist mArtist;

    @Bindable
    public ArtistActionListener mListener;

    @Bindable
    public int mPosition;

    public ItemBlackSingerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView tvSingerName, AppCompatTextView tvSingerInfo, ImageView ivSingerAvatar,
        TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSingerName = tvSingerName;
        this.tvSingerInfo = tvSingerInfo;
        this.ivSingerAvatar = ivSingerAvatar;
        this.tvAction = tvAction;
    }

    public abstract void setArtist(@Nullable Artist artist);

    public abstract void setListener(@Nullable ArtistActionListener listener);

    public abstract void setPosition(int position);
}
