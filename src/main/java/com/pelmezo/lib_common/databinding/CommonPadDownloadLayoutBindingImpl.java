/*
 * Fills a title and a subtitle text view from a DialogConfig's title and message. setInfo, or
 * setVariable with BR.info, stores the config, raises bit 0x1 in mDirtyFlags, notifies observers
 * of BR.info and requests a rebind; invalidateAll raises bit 0x2 instead. executeBindings
 * snapshots and clears the flags under the lock. It then reads both strings from the same info
 * reference and writes them to the two views in one step.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_centerControl.BR;

public class CommonPadDownloadLayoutBindingImpl extends CommonPadDownloadLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonPadDownloadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root at 0, titleText at 1 and subtitleText at 2, found by their
        // binding tags since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CommonPadDownloadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags outright; either 0x2 or a pending 0x1 passes the 0x3
                // test in executeBindings, so both strings are re-read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves info unchanged, and a value that is not a
        // DialogConfig throws ClassCastException at the cast.
        if (BR.info == variableId) {
            setInfo((com.pelmezo.ktv.DialogConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.pelmezo.ktv.DialogConfig Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String infoTitle = null;
        com.pelmezo.ktv.DialogConfig info = this.info;
        String infoMessage = null;

        // Example: a null info with flags 0x2 gives 0x2 & 0x3 = 0x2, so both texts are set to null
        // and the views show nothing. With a config present, each getter runs exactly once per
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.message
                    infoMessage = info.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, infoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, infoMessage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
