/*
 * Shared base for two bindings whose layouts have different sets of views; each subclass passes
 * the views its layout has and null for the rest. Only the music seek bar, the four add and minus
 * buttons, and the mic volume text are stored. The other thirteen arguments, including the mic
 * seek bar, go no further than the constructor.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.center.blurview.ShapeBlurView;

public abstract class ControlVolumeViewBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar barMusic;
    @NonNull
    public final AppCompatButton btnMicAdd;
    @NonNull
    public final AppCompatButton btnMicMinus;
    @NonNull
    public final AppCompatButton btnMusicAdd;
    @NonNull
    public final AppCompatButton btnMusicMinus;
    @Nullable
    public final AppCompatTextView tvMicVolume;

    public ControlVolumeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SeekBar barMic
            , SeekBar barMusic
            , ShapeBlurView blurview
            , AppCompatButton btnMicAdd
            , AppCompatButton btnMicMinus
            , AppCompatButton btnMusicAdd
            , AppCompatButton btnMusicMinus
            , ConstraintLayout clMicContainer
            , ConstraintLayout clMusicContainer
            , AppCompatImageView ivBg
            , AppCompatImageView ivMicIcon
            , AppCompatImageView ivMusicIcon
            , LinearLayout leftDots
            , LinearLayout llMidDotsA
            , LinearLayout llMidDotsB
            , LinearLayout rightDots
            , AppCompatTextView tvMicVolume
            , View viewDivide
            , ConstraintLayout volumeLayout) {
        // Field order here does not matter, but argument order does, because both subclasses rely
        // on this exact parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        this.barMusic = barMusic;
        this.btnMicAdd = btnMicAdd;
        this.btnMicMinus = btnMicMinus;
        this.btnMusicAdd = btnMusicAdd;
        this.btnMusicMinus = btnMusicMinus;
        this.tvMicVolume = tvMicVolume;
    }
}
