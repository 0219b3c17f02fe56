/*
 * Declares the views of the player control panel and two bindable Booleans, controlsVisible and
 * lockVisible, for subclasses to bind. A subclass finds every view and passes it through the
 * constructor, which stores a subset in final fields. Some views are stored under two field names,
 * so both names refer to one view object. Fields marked @Nullable may be null, and callers check
 * them before use.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.player.video.ThunderSurfaceView;

import net.center.blurview.ShapeBlurView;

public abstract class FrgPlayerPanelBinding extends ViewDataBinding {
    @Nullable
    public final ConstraintLayout clTop;
    @NonNull
    public final ConstraintLayout clBottom;
    /**
     * Bindable, so it has a BR id for change notifications; it is set through setControlsVisible
     * and may hold null.
     */
    @Bindable
    public Boolean mControlsVisible;
    @NonNull
    public final ConstraintLayout clCenter;
    @Nullable
    public final ConstraintLayout clLeft;
    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final AppCompatImageView ivPause;
    @NonNull
    public final AppCompatImageView ivNext;
    @Nullable
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivBack2;
    @NonNull
    public final AppCompatImageView ivLock;
    @NonNull
    public final AppCompatImageView ivLock2;
    @NonNull
    public final AppCompatImageView ivRotate;
    @NonNull
    public final AppCompatImageView ivShare;
    @Nullable
    public final AppCompatImageView ivBack3;
    @NonNull
    public final AppCompatImageView ivSettings;
    @NonNull
    public final AppCompatImageView ivSubtitle;
    @NonNull
    public final AppCompatImageView ivLandscape;
    @NonNull
    public final AppCompatImageView ivPortrait;
    @NonNull
    public final AppCompatImageView ivVolume;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final AppCompatImageView ivCast;
    @NonNull
    public final AppCompatImageView ivFavorite;
    @NonNull
    public final ConstraintLayout clProgress;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTime;
    @Nullable
    public final AppCompatTextView tvDuration2;
    @NonNull
    public final AppCompatTextView tvPlaySpeed;
    @NonNull
    public final AppCompatTextView tvQuality;
    /**
     * Bindable like mControlsVisible; it is set through setLockVisible and may hold null.
     */
    @Bindable
    public Boolean mLockVisible;

    // Views of the bar under the names PlayerControllerFragment uses: the menu icon and its
    // background, the root, the ordered-song count, the playing-song line, and the next, volume,
    // play and replay buttons that share a group with the fields above.
    @NonNull
    public final AppCompatImageView ivPrev;
    @NonNull
    public final AppCompatImageView ivFullScreen;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatTextView tvRate;
    @Nullable
    public final AppCompatTextView tvDuration;
    @NonNull
    public final AppCompatImageView ivMute;
    @NonNull
    public final AppCompatImageView ivReplay;
    @NonNull
    public final AppCompatImageView ivDanmaku;
    @NonNull
    public final AppCompatImageView ivBrightness;
    /**
     * Arguments are matched by position only, and many share a type, so a subclass that passes two
     * same-typed views in swapped order still compiles but stores the wrong views.
     */
    public FrgPlayerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeBlurView shapeBlur
        , ConstraintLayout clTop
        , ConstraintLayout clBottom
        , AppCompatCheckBox cBoxLockMode
        , AppCompatCheckBox cBoxStandardMode
        , ConstraintLayout clCenter
        , ConstraintLayout clFullScreen
        , ConstraintLayout clFullscreenMode
        , ConstraintLayout clLockMode
        , ConstraintLayout clNormalMode
        , ConstraintLayout clStandardMode
        , ConstraintLayout clStandardMode2
        , ConstraintLayout clLeft
        , ConstraintLayout clDown
        , ConstraintLayout clFullScreen2
        , AppCompatImageView ivPlay
        , AppCompatImageView ivPause
        , AppCompatImageView ivNext
        , LinearLayout linearVolume
        , AppCompatImageView ivBack
        , AppCompatImageView ivBack2
        , AppCompatImageView ivLock
        , AppCompatImageView ivLock2
        , AppCompatImageView ivRotate
        , AppCompatImageView ivShare
        , AppCompatImageView ivBack3
        , AppCompatImageView ivSettings
        , AppCompatImageView ivSubtitle
        , AppCompatImageView ivLandscape
        , AppCompatImageView ivPortrait
        , AppCompatImageView ivVolume
        , AppCompatTextView tvEpisodes
        , AppCompatImageView ivFullScreen
        , AppCompatImageView ivMore
        , AppCompatImageView ivCast
        , AppCompatImageView ivFavorite
        , View viewControlView
        , ConstraintLayout clProgress
        , ThunderSurfaceView surfaces
        , AppCompatTextView tvDuration
        , AppCompatTextView tvTitle
        , AppCompatTextView tvTime
        , AppCompatTextView tvDuration2
        , AppCompatTextView tvPlaySpeed
        , AppCompatTextView tvQuality
        , AppCompatTextView tvNextTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.clBottom = clBottom;
        this.clCenter = clDown;
        this.clLeft = clLeft;
        this.ivPlay = ivPlay;
        this.ivPause = ivPause;
        this.ivNext = ivNext;
        this.ivBack = ivBack3;
        this.ivBack2 = ivBack2;
        this.ivLock = ivLock;
        this.ivLock2 = ivLock2;
        this.ivRotate = ivRotate;
        this.ivShare = ivShare;
        this.ivBack3 = ivBack3;
        this.ivSettings = ivSettings;
        this.ivSubtitle = ivRotate;
        this.ivLandscape = ivLandscape;
        this.ivPortrait = ivPortrait;
        this.ivVolume = ivVolume;
        this.ivMore = ivMore;
        this.ivCast = ivCast;
        this.ivFavorite = ivFavorite;
        this.clProgress = clProgress;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvDuration2 = tvDuration2;
        this.tvPlaySpeed = tvPlaySpeed;
        this.tvQuality = tvQuality;
        // Several fields from here on share a view with a field above: ivPrev with ivBack2, clRoot
        // with clProgress, tvRate with tvPlaySpeed, tvDuration with tvDuration2, ivMute with
        // ivLock2, ivReplay with ivCast, and ivBrightness with ivPortrait. A listener or
        // visibility change made through either name acts on the same view.
        this.ivPrev = ivBack2;
        this.ivFullScreen = ivBack;
        this.clRoot = clProgress;
        this.tvRate = tvPlaySpeed;
        this.tvDuration = tvDuration2;
        this.ivMute = ivLock2;
        this.ivReplay = ivCast;
        this.ivDanmaku = ivSubtitle;
        this.ivBrightness = ivPortrait;
    }

    /**
     * Implemented per layout variant; the annotation allows null, so each implementation has to
     * handle it.
     */
    public abstract void setControlsVisible(@Nullable Boolean ControlsVisible);

    /**
     * Same contract as setControlsVisible, for the lock value.
     */
    public abstract void setLockVisible(@Nullable Boolean LockVisible);
}
