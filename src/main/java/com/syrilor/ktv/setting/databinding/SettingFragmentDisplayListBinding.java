/*
 * Abstract base for the display settings list page. It holds six included child bindings (tv
 * model, tv adjust, tv rotate, vga screensaver, vga wallpapers, dual display) plus an inner
 * ConstraintLayout, a back LinearLayout, a RecyclerView and a title TextView. A subclass locates
 * all of them and passes them to the constructor, which stores each in a final field.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingFragmentDisplayListBinding extends ViewDataBinding {
    @NonNull
    public final SettingFragmentDisplayDualDisplayBinding dualDisplayBinding;
    @NonNull
    public final SettingFragmentDisplayTvAdjustBinding tvAdjustBinding;
    @NonNull
    public final SettingFragmentDisplayTvModelBinding tvModelBinding;
    @NonNull
    public final SettingFragmentDisplayTvRotateBinding tvRotateBinding;
    @NonNull
    public final SettingFragmentDisplayVgaScreensaverBinding vgaScreensaverBinding;
    @NonNull
    public final SettingFragmentDisplayVgaWallpapersBinding vgaWallpapersBinding;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RecyclerView rvDisplayContent;
    @NonNull
    public final TextView settingItemName;

    /**
     * Argument order here differs from the slot order the subclass uses, so a new include has to
     * be added consistently in both places.
     */
    public SettingFragmentDisplayListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SettingFragmentDisplayDualDisplayBinding dualDisplayBinding,
        SettingFragmentDisplayTvAdjustBinding tvAdjustBinding,
        SettingFragmentDisplayTvModelBinding tvModelBinding,
        SettingFragmentDisplayTvRotateBinding tvRotateBinding,
        SettingFragmentDisplayVgaScreensaverBinding vgaScreensaverBinding,
        SettingFragmentDisplayVgaWallpapersBinding vgaWallpapersBinding,
        ConstraintLayout innerLayout, LinearLayout llBack, RecyclerView rvDisplayContent,
        TextView settingItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dualDisplayBinding = dualDisplayBinding;
        // setContainedBinding links each child to this binding, so the child's rebind requests go
        // through the parent and are handled in the parent's pass.
        setContainedBinding(this.dualDisplayBinding);
        this.tvAdjustBinding = tvAdjustBinding;
        setContainedBinding(this.tvAdjustBinding);
        this.tvModelBinding = tvModelBinding;
        setContainedBinding(this.tvModelBinding);
        this.tvRotateBinding = tvRotateBinding;
        setContainedBinding(this.tvRotateBinding);
        this.vgaScreensaverBinding = vgaScreensaverBinding;
        setContainedBinding(this.vgaScreensaverBinding);
        this.vgaWallpapersBinding = vgaWallpapersBinding;
        setContainedBinding(this.vgaWallpapersBinding);
        // The plain views are not bindings and need no such registration.
        this.innerLayout = innerLayout;
        this.llBack = llBack;
        this.rvDisplayContent = rvDisplayContent;
        this.settingItemName = settingItemName;
    }
}
