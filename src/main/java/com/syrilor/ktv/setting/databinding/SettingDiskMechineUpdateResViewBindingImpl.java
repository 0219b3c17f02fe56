/*
 * Binds a disk-resource update panel to three variables: a size string shown in the title, an
 * enabled flag that drives the confirm and cancel buttons, and an UpdateController that receives
 * clicks. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the same lock and refreshes only the views
 * whose inputs changed. Three PositionClickListener objects made in the constructor carry source
 * ids 1 to 3, and onPositionClick turns each id into a call on the current controller. The
 * constructor ends with invalidateAll, so the first pass fills every bound view and attaches the
 * listeners.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

public class SettingDiskMechineUpdateResViewBindingImpl extends SettingDiskMechineUpdateResViewBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives four views found by id the slots 4 to 7 of the 8-entry bindings array that mapBindings
     * builds for the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_setting_reserve_space, 4);
        sViewsWithIds.put(R.id.tv_auto_gb, 5);
        sViewsWithIds.put(R.id.tv_update_list, 6);
        sViewsWithIds.put(R.id.tv_update_tips, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners, each reporting its source id to _internalCallbackOnClick
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SettingDiskMechineUpdateResViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SettingDiskMechineUpdateResViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelmezo.ktv.PositionClickListener(this, 3);
        // The ids given here match the cases in onPositionClick: 3 for the listener later set on
        // the cancel button, 2 for the confirm button and 1 for the title.
        mCallback3 = new com.pelmezo.ktv.PositionClickListener(this, 2);
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of OR-ing into them. That bit lies inside every mask
     * executeBindings checks (0x9, 0xc and 0x8), so one pass redoes the title, both buttons and
     * the listeners, whatever bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings zeroes the flags under the same lock at the start
     * of its pass.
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
     * Routes a value by its BR id to the matching setter and returns false for ids this layout
     * does not bind. A value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.size == variableId) {
            setSize((java.lang.String) variable);
        }
        else if (BR.resourcesState == variableId) {
            setResourcesState((com.pelmezo.ktv.UpdateController) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the string in the inherited title field, which executeBindings reads as size. Bit 0x1
     * falls only in the 0x9 mask, so only the title text is recomputed.
     */
    public void setSize(@Nullable java.lang.String Size) {
        this.title = Size;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks executeBindings checks, so no view changes. onPositionClick
     * reads this field when a click arrives, so a new controller takes effect on the next click.
     */
    @Override
    public void setResourcesState(@Nullable com.pelmezo.ktv.UpdateController ResourcesState) {
        this.resourcesState = ResourcesState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resourcesState);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in the 0xc mask, so the next pass redoes both buttons and leaves the
     * title as it is.
     */
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the flags in one locked step. A setter that runs during the pass therefore
     * sets its bit again for a later pass instead of losing it, and everything below works on the
     * local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String size = title;
        java.lang.Boolean enabled = this.enabled;
        boolean sizeNotEmpty = false;
        android.graphics.drawable.Drawable cancelButtonBackground = null;
        java.lang.String confirmButtonText = null;
        int cancelButtonTextColor = 0;
        boolean cancelButtonClickable = false;
        java.lang.String titleTextValue = null;

        if ((dirtyFlags & 0x9L) != 0) {
            sizeNotEmpty = com.pelmezo.ktv.StringUtils4.isNotEmpty(size);
            if((dirtyFlags & 0x9L) != 0) {
                if(sizeNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so a null enabled counts as not enabled.
            // The confirm button then reads setting_start_update_res, and the cancel button gets
            // the color_FFFFFF text color and becomes clickable.
            boolean notEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0xcL) != 0) {
                if(notEnabled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            cancelButtonBackground = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.cancelButton, R.drawable.setting_dialog_btn_selector);
            confirmButtonText = this.confirmButton.getResources().getString(notEnabled ?
                    R.string.setting_start_update_res :
                    R.string.setting_stop_update_res);
            // Example: enabled = true gives notEnabled = false, so the confirm text is
            // setting_stop_update_res, the cancel text color is color_4F535A and
            // cancelButtonClickable is false.
            cancelButtonTextColor = notEnabled ?
                    androidx.databinding.ViewDataBinding.getColorFromResource(this.cancelButton, R.color.color_FFFFFF) :
                    androidx.databinding.ViewDataBinding.getColorFromResource(this.cancelButton, R.color.color_4F535A);
            cancelButtonClickable = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notEnabled));
        }
        // A pass caused only by setSize (flags 0x1) reaches this branch but skips the button
        // branch, since 0x1 & 0xc is 0.
        if ((dirtyFlags & 0x9L) != 0) {
            if(sizeNotEmpty) {
                titleTextValue = size;
            }
            else {
                // fall back to the default reserve size text
                titleTextValue = this.titleText.getResources().getString(R.string.setting_reserve_size);
            }
        }
        // setOnClick installs mCallback2 and also sets clickability from the flag, so the cancel
        // button is clickable only while enabled is false or null.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cancelButton, cancelButtonBackground);
            this.cancelButton.setTextColor(cancelButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cancelButton, mCallback2, cancelButtonClickable);
        }
        // The confirm and title listeners depend on no variable, so they are set only on a full
        // rebind (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }

    /**
     * Reads resourcesState once, then calls the method tied to the source id: 3 calls onDismiss, 2
     * calls onStart and 1 calls onClose. With no controller set, or with any other id, a click
     * does nothing.
     */
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // resourcesState != null
        boolean androidXSettingSettingDiskMechineFragmentResourcesStateJavaLangObjectNull = false;
        // resourcesState
        com.pelmezo.ktv.UpdateController resourcesState = this.resourcesState;



        switch(sourceId) {
            case 3: {
                androidXSettingSettingDiskMechineFragmentResourcesStateJavaLangObjectNull = (resourcesState) != (null);
                if (androidXSettingSettingDiskMechineFragmentResourcesStateJavaLangObjectNull) {


                    resourcesState.onDismiss();
                }
                break;
            }
            case 2: {
                androidXSettingSettingDiskMechineFragmentResourcesStateJavaLangObjectNull = (resourcesState) != (null);
                if (androidXSettingSettingDiskMechineFragmentResourcesStateJavaLangObjectNull) {


                    resourcesState.onStart();
                }
                break;
            }
            case 1: {
                androidXSettingSettingDiskMechineFragmentResourcesStateJavaLangObjectNull = (resourcesState) != (null);
                if (androidXSettingSettingDiskMechineFragmentResourcesStateJavaLangObjectNull) {


                    resourcesState.onClose();
                }
                break;
            }
        }
    }

    /**
     * Always returns false: the base constructor was given 0 local fields, so no observable field
     * is tracked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): size
        flag 1 (0x2L): resourcesState
        flag 2 (0x4L): enabled
        flag 3 (0x8L): null
    flag mapping end*/
}
