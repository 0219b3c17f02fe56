/*
 * Binds a logo layout with no included tip: two slots, root and logo image, plus a null nested
 * binding. setShowLogo only stores the value, with no flag, notification or rebind.
 * executeBindings just clears the flags, so nothing in this class moves the value onto a view. It
 * exposes the same FrgLogoBinding fields as FrgLogoBindingImpl, so code holding the base type
 * works with either.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_centerControl.BR;

public class FrgLogoBindingPortImpl extends FrgLogoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo gets slot 1 here, but slot 2 in the variant with the include.
        sViewsWithIds.put(R.id.iv_main_logo, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FrgLogoBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FrgLogoBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the case 0 in onFieldChange, while null is passed
        // as the nested binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.pelmezo.biz_main.databinding.MainLayoutSecondaryTipBinding) null
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is set, but executeBindings never reads it; it only makes
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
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
        if (BR.showLogo == variableId) {
            setShowLogo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLogo(@Nullable Boolean ShowLogo) {
        // Listeners of BR.showLogo are not notified and no rebind is requested; the value stays in
        // mShowLogo for whoever reads the field.
        this.mShowLogo = ShowLogo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondaryTip((com.pelmezo.biz_main.databinding.MainLayoutSecondaryTipBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSecondaryTip(com.pelmezo.biz_main.databinding.MainLayoutSecondaryTipBinding SecondaryTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags ends the pending state; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondaryTip
        flag 2 (0x4L): null
    flag mapping end*/
}
