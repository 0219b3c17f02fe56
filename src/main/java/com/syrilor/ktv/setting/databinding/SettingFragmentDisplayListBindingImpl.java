/*
 * Binds the display settings list layout. A root ConstraintLayout holds an inner ConstraintLayout
 * that includes six child layouts, plus a RecyclerView, a back row and a title found by id. There
 * are no variables or expressions of its own. mDirtyFlags only records which child reported a
 * whole-object change (bits 0x1 to 0x20) or that a full rebind is due (0x40). invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the six children in
 * one fixed order, so those are refreshed together with this binding.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

public class SettingFragmentDisplayListBindingImpl extends SettingFragmentDisplayListBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has eleven slots: 0 is the root, 1 the inner layout, 2–7 the six included
        // bindings in the order of the names, and 8–10 the id-only views. The includes sit under
        // slot 1, not the root.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"setting_fragment_display_tv_model", "setting_fragment_display_tv_adjust",
            "setting_fragment_display_tv_rotate", "setting_fragment_display_vga_screensaver",
            "setting_fragment_display_vga_wallpapers", "setting_fragment_display_dual_display"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.setting_fragment_display_tv_model, R.layout.setting_fragment_display_tv_adjust,
            R.layout.setting_fragment_display_tv_rotate, R.layout.setting_fragment_display_vga_screensaver,
            R.layout.setting_fragment_display_vga_wallpapers, R.layout.setting_fragment_display_dual_display});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_display_content, 8);
        sViewsWithIds.put(R.id.ll_back, 9);
        sViewsWithIds.put(R.id.setting_item_name, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    // bits 0-5: included layouts, bit 6: full rebind
    public long mDirtyFlags = -1L;

    public SettingFragmentDisplayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SettingFragmentDisplayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 gives one field per child, matching ids 0–5 in onFieldChange.
        super(bindingComponent, root, 6
, (com.syrilor.ktv.setting.databinding.SettingFragmentDisplayDualDisplayBinding) bindings[7]
, (com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvAdjustBinding) bindings[3]
, (com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvModelBinding) bindings[2]
, (com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvRotateBinding) bindings[4]
, (com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaScreensaverBinding) bindings[5]
, (com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaWallpapersBinding) bindings[6]
, (ConstraintLayout) bindings[1]
, (LinearLayout) bindings[9]
, (RecyclerView) bindings[8]
, (TextView) bindings[10]
);
        // Clears the tags mapBindings used to find these two layouts.
        this.innerLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit and invalidates every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any child bits. Nothing in executeBindings reads them,
                // and every child is invalidated next.
                mDirtyFlags = 0x40L;
        }
        tvModelBinding.invalidateAll();
        tvAdjustBinding.invalidateAll();
        tvRotateBinding.invalidateAll();
        vgaScreensaverBinding.invalidateAll();
        vgaWallpapersBinding.invalidateAll();
        dualDisplayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's flags are checked under its lock. The children are then asked one by one
        // outside it, and the first pending one returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvModelBinding.hasPendingBindings()) {
            return true;
        }
        if (tvAdjustBinding.hasPendingBindings()) {
            return true;
        }
        if (tvRotateBinding.hasPendingBindings()) {
            return true;
        }
        if (vgaScreensaverBinding.hasPendingBindings()) {
            return true;
        }
        if (vgaWallpapersBinding.hasPendingBindings()) {
            return true;
        }
        if (dualDisplayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // All ids are reported as set, though the layout stores no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as 0 dual display, 1 vga wallpapers, 2 tv rotate, 3 vga screensaver, 4 tv
        // model, 5 tv adjust. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDualDisplay((com.syrilor.ktv.setting.databinding.SettingFragmentDisplayDualDisplayBinding) object, fieldId);
            case 1 :
                return onChangeVgaWallpapers((com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaWallpapersBinding) object, fieldId);
            case 2 :
                return onChangeTvRotate((com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvRotateBinding) object, fieldId);
            case 3 :
                return onChangeVgaScreensaver((com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaScreensaverBinding) object, fieldId);
            case 4 :
                return onChangeTvModel((com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvModelBinding) object, fieldId);
            case 5 :
                return onChangeTvAdjust((com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvAdjustBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets its child's bit only for BR._all, and returning true asks for a
     * rebind. For example, a dual-display change makes the flags 0x1, and the next executeBindings
     * clears them and runs all six children.
     */
    public final boolean onChangeDualDisplay(com.syrilor.ktv.setting.databinding.SettingFragmentDisplayDualDisplayBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVgaWallpapers(com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaWallpapersBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTvRotate(com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvRotateBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVgaScreensaver(com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaScreensaverBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTvModel(com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvModelBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTvAdjust(com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvAdjustBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The parent's owner is set first. Each child then gets the same owner, so any observers
        // in the children follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvModelBinding.setLifecycleOwner(lifecycleOwner);
        tvAdjustBinding.setLifecycleOwner(lifecycleOwner);
        tvRotateBinding.setLifecycleOwner(lifecycleOwner);
        vgaScreensaverBinding.setLifecycleOwner(lifecycleOwner);
        vgaWallpapersBinding.setLifecycleOwner(lifecycleOwner);
        dualDisplayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are cleared without being read. There is no view of its own to update, so every
        // pass simply runs the children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings, in the same order that invalidateAll
        // uses.
        executeBindingsOn(tvModelBinding);
        executeBindingsOn(tvAdjustBinding);
        executeBindingsOn(tvRotateBinding);
        executeBindingsOn(vgaScreensaverBinding);
        executeBindingsOn(vgaWallpapersBinding);
        executeBindingsOn(dualDisplayBinding);
    }
}
