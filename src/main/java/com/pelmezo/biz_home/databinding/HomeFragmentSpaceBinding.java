/*
 * Holds direct references to the views of the space screen layout, shared by a default and a
 * portrait implementation. Each implementation finds views in the inflated tree, casts them out of
 * a bindings array and hands them to this constructor in a fixed order. The constructor stores
 * them in public final fields for callers. The breath screen container and image are the only
 * nullable views, because the portrait implementation passes null for both.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.center.blurview.ShapeBlurView;

public abstract class HomeFragmentSpaceBinding extends ViewDataBinding {

    /**
     * Null whenever the binding is a HomeFragmentSpaceBindingPortImpl, so callers must check it
     * before touching it.
     */
    @Nullable
    public final ConstraintLayout clBreathScreen;

    @NonNull
    public final ConstraintLayout clFunction;

    /**
     * Same rule as clBreathScreen: null in the portrait binding.
     */
    @Nullable
    public final AppCompatImageView ivBreathScreen;

    @NonNull
    public final RecyclerView rvFunction;

    @NonNull
    public final RecyclerView rvEffect;

    /**
     * Both implementations pass 0 for _localFieldCount because they observe no fields. Several
     * parameters share a type, so a swapped argument at a call site still compiles but binds the
     * wrong view; keep this order in step with both subclasses.
     */
    public HomeFragmentSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ShapeBlurView blurView, AppCompatButton btnTuneAdd, AppCompatButton btnTuneMinus, ConstraintLayout clBreathScreen,
                                       ConstraintLayout clFunction, ConstraintLayout clTune, Group gpTune,
                                       AppCompatImageView ivBg, AppCompatImageView ivBreathScreen, AppCompatImageView ivFix,
                                       AppCompatRadioButton rbEffect, AppCompatRadioButton rbLight, RadioGroup rgSpace,
                                       RecyclerView rvEffect, RecyclerView rvFunction, AppCompatTextView tvBack,
                                       AppCompatTextView tvTitle, AppCompatTextView tvTune, AppCompatTextView tvTuneTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.btnTuneAdd = btnTuneAdd;
        this.btnTuneMinus = btnTuneMinus;
        this.clBreathScreen = clBreathScreen;
        this.clFunction = clFunction;
        this.gpTune = gpTune;
        this.ivBg = ivBg;
        this.ivBreathScreen = ivBreathScreen;
        this.ivFix = ivFix;
        this.rbEffect = rbEffect;
        this.rbLight = rbLight;
        this.rgSpace = rgSpace;
        this.rvFunction = rvFunction;
        this.rvEffect = rvEffect;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.tvTune = tvTune;
    }

    /**
     * The fields below are declared after the constructor but are still assigned there exactly
     * once, as final fields require.
     */
    @NonNull
    public final net.center.blurview.ShapeBlurView blurView;
    @NonNull
    public final AppCompatButton btnTuneAdd;
    @NonNull
    public final AppCompatButton btnTuneMinus;
    @NonNull
    public final Group gpTune;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final AppCompatImageView ivFix;
    @NonNull
    public final AppCompatRadioButton rbEffect;
    @NonNull
    public final AppCompatRadioButton rbLight;
    @NonNull
    public final RadioGroup rgSpace;
    @NonNull
    public final AppCompatTextView tvBack;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTune;
}
