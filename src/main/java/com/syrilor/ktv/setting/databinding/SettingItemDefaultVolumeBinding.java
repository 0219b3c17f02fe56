/*
 * Holds the views of a default-volume row and the VolumeItem bound to it. The constructor receives
 * eleven views from a concrete binding, which reads them from its binding array, but keeps four as
 * fields: the add and subtract buttons, the seek bar and the label. A subclass implements
 * setVolume to store the item.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.VolumeItem;

public abstract class SettingItemDefaultVolumeBinding extends ViewDataBinding {

    @Bindable
    public VolumeItem mVolume;

    @NonNull
    public final ImageView volumeAddButton;

    @NonNull
    public final ImageView volumeSubButton;

    @NonNull
    public final AppCompatSeekBar volumeSeekBar;

    @NonNull
    public final AppCompatTextView volumeLabel;

    public SettingItemDefaultVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivVolumeAdd
        , ImageView ivVolumeSub
        , AppCompatSeekBar slSeekbar
        , View skVolumeBg
        , ConstraintLayout slSeekbar2
        , TextView tvNum0
        , TextView tvNum100
        , TextView tvNum25
        , TextView tvNum50
        , TextView tvNum75
        , AppCompatTextView ivPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.volumeAddButton = ivVolumeAdd;
        this.volumeSubButton = ivVolumeSub;
        this.volumeSeekBar = slSeekbar;
        // volumeLabel comes from the ivPic argument, which is a text view; the icon drawn on it is
        // set as a drawable rather than an image.
        this.volumeLabel = ivPic;
    }

    /**
     * Declared nullable, so a null volume must be accepted. setVariable routes the
     * BR.item id here.
     */
    public abstract void setVolume(@Nullable VolumeItem Volume);
}
