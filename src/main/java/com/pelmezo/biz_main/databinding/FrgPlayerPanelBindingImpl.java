/*
 * Binds the player panel layout's views and two Boolean variables, of which only controlsVisible
 * changes anything on screen. The constructor resolves 39 view slots once through mapBindings,
 * passes them to the superclass, clears the binding tags and marks the binding dirty. Setters and
 * setVariable store a value, set a dirty bit under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and applies the derived background,
 * clickability and text color to the views. mDirtyFlags is the state shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings, each of which touches it inside
 * synchronized(this).
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_centerControl.BR;

/**
 * Layout variant whose only expressions depend on controlsVisible. lockVisible is accepted but
 * drives no view here.
 */
public class FrgPlayerPanelBindingImpl extends FrgPlayerPanelBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its fixed slot in the bindings array. Slots 0 to 3 are deliberately
     * absent because mapBindings fills them from the views that carry binding tags, which are the
     * same four views whose tags the constructor later clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurview, 4);
        sViewsWithIds.put(R.id.iv_main_bg, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.cl_selected, 7);
        sViewsWithIds.put(R.id.iv_selected_bg, 8);
        sViewsWithIds.put(R.id.tv_selected_num, 9);
        sViewsWithIds.put(R.id.iv_selected_des, 10);
        sViewsWithIds.put(R.id.cl_original, 11);
        sViewsWithIds.put(R.id.iv_ori_bg, 12);
        sViewsWithIds.put(R.id.iv_ori, 13);
        sViewsWithIds.put(R.id.tv_original_des, 14);
        sViewsWithIds.put(R.id.cl_volume, 15);
        sViewsWithIds.put(R.id.iv_volume_bg, 16);
        sViewsWithIds.put(R.id.iv_volume, 17);
        sViewsWithIds.put(R.id.tv_volume_des, 18);
        sViewsWithIds.put(R.id.cl_play, 19);
        sViewsWithIds.put(R.id.iv_play_bg, 20);
        sViewsWithIds.put(R.id.iv_play, 21);
        sViewsWithIds.put(R.id.cl_replay, 22);
        sViewsWithIds.put(R.id.iv_replay_bg, 23);
        sViewsWithIds.put(R.id.iv_replay, 24);
        sViewsWithIds.put(R.id.cl_next, 25);
        sViewsWithIds.put(R.id.iv_next_bg, 26);
        sViewsWithIds.put(R.id.iv_next, 27);
        sViewsWithIds.put(R.id.cl_atmosphere, 28);
        sViewsWithIds.put(R.id.iv_atmosphere_bg, 29);
        sViewsWithIds.put(R.id.iv_atmosphere, 30);
        sViewsWithIds.put(R.id.tv_atmosphere_des, 31);
        sViewsWithIds.put(R.id.cl_space, 32);
        sViewsWithIds.put(R.id.iv_space_bg, 33);
        sViewsWithIds.put(R.id.iv_space, 34);
        sViewsWithIds.put(R.id.tv_space_des, 35);
        sViewsWithIds.put(R.id.cl_menu, 36);
        sViewsWithIds.put(R.id.iv_app_upgrade, 37);
        sViewsWithIds.put(R.id.iv_pad_menu, 38);
    }

    /**
     * Sizes the array at 39, which is the 35 mapped slots (4 to 38) plus the four tagged slots 0
     * to 3. Adding a view to the map without raising this count would index past the end of the
     * array.
     */
    public FrgPlayerPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its concrete view type in the superclass's parameter order. A null stands
     * for a parameter for which this layout has no view. A slot whose view has a different class
     * fails here with a ClassCastException.
     */
    public FrgPlayerPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.center.blurview.ShapeBlurView) bindings[4]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // remain on views that are already bound.
        this.ivPrev.setTag(null);
        this.ivFullScreen.setTag(null);
        this.clRoot.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a first full pass. The field initializer sets every bit only after super()
        // returns, so the constructor narrows that to the full-rebind bit here.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4 rather than OR-ing it in. Since 0x4 & 0x6 = 0x4, the
     * next executeBindings reruns the controlsVisible block from the current stored value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is left, including the initial all-ones value before the
     * first pass.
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
     * Dispatches on generated BR ids and returns false for any other id, so callers can tell that
     * the variable is not part of this layout. A non-Boolean value for a known id throws
     * ClassCastException at the cast.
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
     * Only stores the value. executeBindings in this layout never reads mLockVisible, so no dirty
     * bit, notification or rebind follows.
     */
    @Override
    public void setLockVisible(@Nullable Boolean LockVisible) {
        this.mLockVisible = LockVisible;
    }
    /**
     * Sets bit 0x2 before notifying and requesting a rebind, so the scheduled pass sees the
     * change. Repeated calls before that pass merge into one update.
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
     * The binding observes no fields (local field count 0), so no field change can trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes on the rebind pass. Example: after setControlsVisible(null),
     * dirtyFlags is 0x2 and 0x2 & 0x6 is non-zero. safeUnbox then turns null into false, so ivPrev
     * gets the disabled menu drawable, ivFullScreen becomes unclickable and tvTitle gets the
     * second color.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and zeroes them in one locked step. A setter that runs
        // during the rest of this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean controlsVisible = mControlsVisible;
        boolean controlsVisibleValue = false;
        android.graphics.drawable.Drawable menuBackground = null;
        int titleColor = 0;

        // Mask 0x6 matches both a controlsVisible change and a full rebind, so either one
        // recomputes the derived values.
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

                // Both values come from resources through the view's context, choosing one of two
                // colors and one of two drawables by the unboxed flag.
                titleColor = controlsVisibleValue ? getColorFromResource(tvTitle, R.color.color_66FFFFFF) : getColorFromResource(tvTitle, R.color.color_33FFFFFF);
                menuBackground = controlsVisibleValue ? getDrawableFromResource(ivPrev, R.drawable.control_menu_selector) : getDrawableFromResource(ivPrev, R.drawable.main_ic_menu_disable);
        }
        // Writes to the views only under the same mask, so a pass with no relevant bits leaves
        // them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPrev, menuBackground);
            this.ivFullScreen.setClickable(controlsVisibleValue);
            this.tvTitle.setTextColor(titleColor);
        }
    }
    // dirty bits: 0x1 lockVisible, 0x2 controlsVisible, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
