/*
 * Binds the portrait player panel layout, which has 45 view slots including a surface view, and
 * drives two parts of it from Boolean variables. lockVisible shows or hides clLeft, and
 * controlsVisible sets ivPrev's background, ivFullScreen's clickability and tvTitle's color. Each
 * setter stores its value, sets its own dirty bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose bit group is set. The constructor must run invalidateAll last so that the first pass
 * covers both groups.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.player.video.ThunderSurfaceView;

/**
 * Unlike the landscape implementation, this one also uses lockVisible, so it has a second
 * dirty-bit group with mask 0x5.
 */
public class FrgPlayerPanelBindingPortImpl extends FrgPlayerPanelBinding {

    /**
     * No included layouts are bound.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 are missing from this id map because mapBindings fills them from tagged views.
     * Those five views are the ones whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurview, 5);
        sViewsWithIds.put(R.id.iv_main_bg, 6);
        sViewsWithIds.put(R.id.bottom_control_layout, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.cb_home_score, 9);
        sViewsWithIds.put(R.id.cb_home_record, 10);
        sViewsWithIds.put(R.id.tv_playing_song_info, 11);
        sViewsWithIds.put(R.id.sv_mv, 12);
        sViewsWithIds.put(R.id.cl_replay, 13);
        sViewsWithIds.put(R.id.iv_replay_bg, 14);
        sViewsWithIds.put(R.id.iv_replay, 15);
        sViewsWithIds.put(R.id.cl_play, 16);
        sViewsWithIds.put(R.id.iv_play_bg, 17);
        sViewsWithIds.put(R.id.iv_play, 18);
        sViewsWithIds.put(R.id.cl_next, 19);
        sViewsWithIds.put(R.id.iv_next_bg, 20);
        sViewsWithIds.put(R.id.iv_next, 21);
        sViewsWithIds.put(R.id.bottom_layout, 22);
        sViewsWithIds.put(R.id.cl_selected, 23);
        sViewsWithIds.put(R.id.iv_selected_bg, 24);
        sViewsWithIds.put(R.id.tv_selected_num, 25);
        sViewsWithIds.put(R.id.iv_selected_des, 26);
        sViewsWithIds.put(R.id.cl_original, 27);
        sViewsWithIds.put(R.id.iv_ori_bg, 28);
        sViewsWithIds.put(R.id.iv_ori, 29);
        sViewsWithIds.put(R.id.tv_original_des, 30);
        sViewsWithIds.put(R.id.cl_volume, 31);
        sViewsWithIds.put(R.id.iv_volume_bg, 32);
        sViewsWithIds.put(R.id.iv_volume, 33);
        sViewsWithIds.put(R.id.tv_volume_des, 34);
        sViewsWithIds.put(R.id.cl_atmosphere, 35);
        sViewsWithIds.put(R.id.iv_atmosphere_bg, 36);
        sViewsWithIds.put(R.id.iv_atmosphere, 37);
        sViewsWithIds.put(R.id.tv_atmosphere_des, 38);
        sViewsWithIds.put(R.id.cl_space, 39);
        sViewsWithIds.put(R.id.iv_space_bg, 40);
        sViewsWithIds.put(R.id.iv_space, 41);
        sViewsWithIds.put(R.id.tv_space_des, 42);
        sViewsWithIds.put(R.id.cl_menu, 43);
        sViewsWithIds.put(R.id.iv_app_upgrade, 44);
    }

    /**
     * 45 is the 40 mapped slots (5 to 44) plus the five tagged slots 0 to 4. The count must grow
     * with any slot added to the map.
     */
    public FrgPlayerPanelBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, in its parameter order. The single
     * null marks a parameter that has no view in this layout.
     */
    public FrgPlayerPanelBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.center.blurview.ShapeBlurView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ThunderSurfaceView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            );
        // Removes the binding tags from all five tagged views after they have been located.
        this.clLeft.setTag(null);
        this.ivPrev.setTag(null);
        this.ivFullScreen.setTag(null);
        this.clRoot.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Sets the full-rebind bit. Because 0x4 matches both mask 0x5 and mask 0x6, the first pass
        // sets clLeft's visibility and the controlsVisible views together.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x4, which both bit groups treat as dirty. Both are then
     * recomputed from the stored variables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags, and also before the first pass while the
     * initial all-ones value is in place.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id other than the two BR ids. A value of another type for a known id
     * fails the Boolean cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lockVisible == variableId) {
            setLockVisible((Boolean) variable);
        }
        else if (BR.controlsVisible == variableId) {
            setControlsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so only the lockVisible group is recomputed unless other bits are also
     * pending.
     */
    @Override
    public void setLockVisible(@Nullable Boolean LockVisible) {
        this.mLockVisible = LockVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lockVisible);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so only the controlsVisible group is recomputed unless other bits are also
     * pending.
     */
    @Override
    public void setControlsVisible(@Nullable Boolean ControlsVisible) {
        this.mControlsVisible = ControlsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controlsVisible);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setLockVisible(true), dirtyFlags is 0x1. Then 0x1 & 0x5 = 0x1 and 0x1 & 0x6 =
     * 0, so clLeft becomes VISIBLE and the controlsVisible views are left unchanged.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset atomically, so a setter called during this pass triggers a
        // later pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean lockVisible = mLockVisible;
        java.lang.Boolean controlsVisible = mControlsVisible;
        int lockVisibility = 0;
        boolean controlsVisibleValue = false;
        android.graphics.drawable.Drawable menuBackground = null;
        int titleColor = 0;

        // Mask 0x5 combines the lockVisible bit with the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null lockVisible unboxes to false, which gives View.GONE.
            boolean lockVisibleValue = safeUnbox(lockVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(lockVisibleValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // GONE, not INVISIBLE, so a hidden clLeft also gives up its layout space.
                lockVisibility = lockVisibleValue ? View.VISIBLE : View.GONE;
        }
        // Mask 0x6 combines the controlsVisible bit with the full-rebind bit. A null value unboxes
        // to false.
        if ((dirtyFlags & 0x6L) != 0) {
            controlsVisibleValue = safeUnbox(controlsVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(controlsVisibleValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // Chooses the title color and the menu drawable from resources by the unboxed
                // flag, resolved through each target view.
                titleColor = controlsVisibleValue ? getColorFromResource(tvTitle, R.color.color_66FFFFFF) : getColorFromResource(tvTitle, R.color.color_33FFFFFF);
                menuBackground = controlsVisibleValue ? getDrawableFromResource(ivPrev, R.drawable.control_menu_selector) : getDrawableFromResource(ivPrev, R.drawable.main_ic_menu_disable);
        }
        // Each group writes only its own views, so a lock change does not reset the menu
        // background, and a controlsVisible change does not reset clLeft's visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.clLeft.setVisibility(lockVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPrev, menuBackground);
            this.ivFullScreen.setClickable(controlsVisibleValue);
            this.tvTitle.setTextColor(titleColor);
        }
    }
    // dirty bits: 0x1 lockVisible, 0x2 controlsVisible, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
