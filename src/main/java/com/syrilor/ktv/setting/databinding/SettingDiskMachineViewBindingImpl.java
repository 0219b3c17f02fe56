/*
 * Binds the disk-machine settings screen, where two header text views switch between a delete view
 * and an update-resources view based on the Boolean showUpdate. The setters record a bit in
 * mDirtyFlags and ask for a rebind: 0x1 for showUpdate, 0x2 for diskMachine and 0x4 for a full
 * invalidate. executeBindings later takes and clears those bits and pushes text colors, visibility
 * and click listeners to the views. Clicks on the two headers come back through onPositionClick,
 * which calls onStop or onStart on whatever diskMachine is set at that moment.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

public class SettingDiskMachineViewBindingImpl extends SettingDiskMachineViewBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 9 in the array
        // built by mapBindings. Slot 0 is the root, and slots 1 to 6 are found through their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_disk_title, 7);
        sViewsWithIds.put(R.id.gp_update_title, 8);
        sViewsWithIds.put(R.id.gp_delete_title, 9);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;

    public SettingDiskMachineViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root plus nine views, matching the highest slot index 9
        // read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SettingDiskMachineViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (com.syrilor.ktv.setting.views.custom.DiskMachineDeleteView) bindings[5]
            , (com.syrilor.ktv.setting.diskmachine.updateres.view.UpdateResourcesView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each bound view leaves that tag free for
        // other code. setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.deleteView.setTag(null);
        this.updateResourcesView.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new com.pelmezo.ktv.PositionClickListener(this, 2);
        firstClickListener = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // The first pass must run with bit 0x4 so the listeners get attached and the initial
        // showUpdate state is applied. That initial state is null, which is read as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the pending bits, because 0x4 alone makes executeBindings
            // run every section.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set while an earlier pass was running, means another
            // executeBindings is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showUpdate == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.diskMachine == variableId) {
            setActions((com.pelmezo.ktv.StateListener2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into showUpdate despite the parameter name. Null is accepted and later unboxes to
     * false.
     */
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.showUpdate = Enabled;
        // The lock keeps this OR from racing with the snapshot in executeBindings. requestRebind
        // defers the pass, so several setter calls in a row produce one binding pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showUpdate);
        super.requestRebind();
    }
    /**
     * Only records the listener. executeBindings has no section for bit 0x2, because
     * onPositionClick reads diskMachine at click time, so a new listener takes effect on the next
     * click.
     */
    public void setActions(@Nullable com.pelmezo.ktv.StateListener2 Actions) {
        this.diskMachine = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.diskMachine);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since 0 local fields are passed to the base class, so
        // no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step. A setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showUpdate = this.showUpdate;

        int deleteVisibility = 0;
        int updateVisibility = 0;
        int titleTextColor = 0;
        int subtitleTextColor = 0;

        // Mask 0x5 means showUpdate changed or a full invalidate happened. For example, showUpdate
        // true gives deleteVisibility INVISIBLE, updateVisibility VISIBLE, subtitle color_FFFFFF
        // and title color_979797. False or null gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showUpdate shows the delete
            // view.
            boolean showUpdateValue = androidx.databinding.ViewDataBinding.safeUnbox(showUpdate);
            if(showUpdateValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            // showing the update page hides the delete page, and the other way round
            deleteVisibility = showUpdateValue ? View.INVISIBLE : View.VISIBLE;
            subtitleTextColor = showUpdateValue ? androidx.databinding.ViewDataBinding.getColorFromResource(subtitleText, R.color.color_FFFFFF) : androidx.databinding.ViewDataBinding.getColorFromResource(subtitleText, R.color.color_979797);
            titleTextColor = showUpdateValue ? androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.color_979797) : androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.color_FFFFFF);
            // INVISIBLE rather than GONE keeps the hidden view's space, so swapping the two views
            // does not move the rest of the layout.
            updateVisibility = showUpdateValue ? View.VISIBLE : View.INVISIBLE;
        }
        // Listeners are set only on a full invalidate, since they are final and never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(firstClickListener);
            this.subtitleText.setOnClickListener(secondClickListener);
        }
        // firstDivider shares deleteVisibility with deleteView, and secondDivider shares
        // updateVisibility with updateResourcesView, so exactly one divider shows at a time.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setTextColor(titleTextColor);
            this.subtitleText.setTextColor(subtitleTextColor);
            this.firstDivider.setVisibility(deleteVisibility);
            this.secondDivider.setVisibility(updateVisibility);
            this.deleteView.setVisibility(deleteVisibility);
            this.updateResourcesView.setVisibility(updateVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from firstClickListener on titleText and calls onStop. Id 2 comes from
        // secondClickListener on subtitleText and calls onStart. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localized boolean to avoid two checks
                boolean diskMachineNonNull0 = false;
                // localized variable for thread safety diskMachine != null
                com.pelmezo.ktv.StateListener2 diskMachineJavaLangObjectNull1 = null;
                diskMachineJavaLangObjectNull1 = diskMachine;

                diskMachineNonNull0 = (diskMachineJavaLangObjectNull1) != (null);
                // With no diskMachine set, a header click is simply ignored.
                if (diskMachineNonNull0) {


                    diskMachineJavaLangObjectNull1.onStop();
                }
                break;
            }
            case 2: {
                // localized boolean to avoid two checks
                boolean diskMachineNonNull0 = false;
                // localized variable for thread safety diskMachine != null
                com.pelmezo.ktv.StateListener2 diskMachineJavaLangObjectNull1 = null;
                diskMachineJavaLangObjectNull1 = diskMachine;

                diskMachineNonNull0 = (diskMachineJavaLangObjectNull1) != (null);
                if (diskMachineNonNull0) {


                    diskMachineJavaLangObjectNull1.onStart();
                }
                break;
            }
        }
    }
}
