/*
 * Binds a display settings screen that nests six included sub-layouts inside an inner container
 * and keeps their child bindings in step with it. The static tables tell mapBindings where the
 * includes and the id-only views sit in an 11-slot array, and the constructor casts those slots
 * into the parent class's fields. Invalidating, checking for pending work, setting the lifecycle
 * owner and executing are each passed on to all six children, so the children rebind whenever this
 * binding does. A change event from a child sets that child's own bit in mDirtyFlags, from 0x1 to
 * 0x20, and invalidateAll uses 0x40.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

/**
 * The abstract parent receives the six child bindings and four views through its constructor; only
 * rootLayout is added as a field here.
 */
public class SettingFragmentDisplayListBindingPortImpl extends SettingFragmentDisplayListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for all 11 binding slots, although only slot 1, the inner
        // container, hosts includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Registers the six sub-layouts as includes of slot 1 and places their bindings at slots 2
        // to 7 in the listed order, so slot 2 holds the tv model binding and slot 7 the dual
        // display binding. The constructor's casts rely on this order.
        sIncludes.setIncludes(1, 
            new String[] {"setting_fragment_display_tv_model", "setting_fragment_display_tv_adjust", "setting_fragment_display_tv_rotate", "setting_fragment_display_vga_screensaver", "setting_fragment_display_vga_wallpapers", "setting_fragment_display_dual_display"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.setting_fragment_display_tv_model,
                R.layout.setting_fragment_display_tv_adjust,
                R.layout.setting_fragment_display_tv_rotate,
                R.layout.setting_fragment_display_vga_screensaver,
                R.layout.setting_fragment_display_vga_wallpapers,
                R.layout.setting_fragment_display_dual_display});
        // Views that are reached only by id take slots 8 to 10. Slot 0 is the root and slot 1 the
        // inner container, so every one of the 11 slots is used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_display_content, 8);
        sViewsWithIds.put(R.id.ll_back, 9);
        sViewsWithIds.put(R.id.setting_item_name, 10);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Builds the 11-slot array with mapBindings from the two static tables, then hands it to the
     * array constructor.
     */
    public SettingFragmentDisplayListBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects, so the slot numbers must match the tables
     * above or a cast fails. The 6 passed to super is the local field count, one per child
     * binding, which matches ids 0 to 5 in onFieldChange.
     */
    public SettingFragmentDisplayListBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.syrilor.ktv.setting.databinding.SettingFragmentDisplayDualDisplayBinding) bindings[7]
            , (com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvAdjustBinding) bindings[3]
            , (com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvModelBinding) bindings[2]
            , (com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvRotateBinding) bindings[4]
            , (com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaScreensaverBinding) bindings[5]
            , (com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaWallpapersBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags left on the inner container and the root by inflation. setRootTag then
        // marks the root as belonging to this binding.
        this.innerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass does a full bind
        // that includes the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 rather than OR-ing it in, which drops any pending child bits because a full
        // pass covers every child anyway. The lock serialises this write with the bit updates made
        // in onFieldChange.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated before requestRebind, so all six are already dirty when the
        // scheduled pass reaches them.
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
        // Checks this binding's own flags under the lock first, then asks each child in turn. One
        // pending child is enough to return true, so the order only decides how early the method
        // returns.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set here first and then on each child, so observation inside the included
        // layouts follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvModelBinding.setLifecycleOwner(lifecycleOwner);
        tvAdjustBinding.setLifecycleOwner(lifecycleOwner);
        tvRotateBinding.setLifecycleOwner(lifecycleOwner);
        vgaScreensaverBinding.setLifecycleOwner(lifecycleOwner);
        vgaWallpapersBinding.setLifecycleOwner(lifecycleOwner);
        dualDisplayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to the child that raised the change: 0 dual display, 1 vga
        // wallpapers, 2 tv rotate, 3 vga screensaver, 4 tv model and 5 tv adjust. Any other id
        // returns false, and no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMdualDisplay((com.syrilor.ktv.setting.databinding.SettingFragmentDisplayDualDisplayBinding) object, fieldId);
            case 1 :
                return onChangeViewMvgaWallpapers((com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaWallpapersBinding) object, fieldId);
            case 2 :
                return onChangeViewMtvRotate((com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvRotateBinding) object, fieldId);
            case 3 :
                return onChangeViewMvgaScreensaver((com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaScreensaverBinding) object, fieldId);
            case 4 :
                return onChangeViewMtvModel((com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvModelBinding) object, fieldId);
            case 5 :
                return onChangeViewMtvAdjust((com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvAdjustBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId equal to BR._all sets this child's bit 0x1 and returns
     * true. Any other fieldId leaves the flags alone and returns false.
     */
    public final boolean onChangeViewMdualDisplay(com.syrilor.ktv.setting.databinding.SettingFragmentDisplayDualDisplayBinding ViewMdualDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2. For example, flags of 0x40 become 0x42 after such a change and stay
     * that way until executeBindings clears them.
     */
    public final boolean onChangeViewMvgaWallpapers(com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaWallpapersBinding ViewMvgaWallpapers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4 for the tv rotate child.
     */
    public final boolean onChangeViewMtvRotate(com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvRotateBinding ViewMtvRotate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x8 for the vga screensaver child.
     */
    public final boolean onChangeViewMvgaScreensaver(com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaScreensaverBinding ViewMvgaScreensaver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x10 for the tv model child.
     */
    public final boolean onChangeViewMtvModel(com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvModelBinding ViewMtvModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x20 for the tv adjust child. All six bits together with 0x40 give 0x7F.
     */
    public final boolean onChangeViewMtvAdjust(com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvAdjustBinding ViewMtvAdjust, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit without reading any of them. This binding sets no view values of its
        // own, so the whole pass consists of running the children's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's own binding pass in the order in which the includes were declared.
        executeBindingsOn(tvModelBinding);
        executeBindingsOn(tvAdjustBinding);
        executeBindingsOn(tvRotateBinding);
        executeBindingsOn(vgaScreensaverBinding);
        executeBindingsOn(vgaWallpapersBinding);
        executeBindingsOn(dualDisplayBinding);
    }
}
