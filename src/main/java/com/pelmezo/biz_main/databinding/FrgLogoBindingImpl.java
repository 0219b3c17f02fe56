/*
 * Binds a logo layout that includes main_layout_secondary_tip, passing showLogo down to that
 * nested binding as its tipVisible value. mapBindings fills three slots: the root, the nested
 * binding and the logo image. setShowLogo sets flag 1 and requests a rebind, and executeBindings
 * then pushes the value into the child before running the child's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the child, so parent and child rebind
 * and report together.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_centerControl.BR;

public class FrgLogoBindingImpl extends FrgLogoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three slots; the include sits under slot 0, the root, and its binding
        // lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"main_layout_secondary_tip"}
            , new int[] {1}
            , new int[] {R.layout.main_layout_secondary_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_logo, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FrgLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FrgLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, so the nested binding is observed as field 0, which onFieldChange
        // routes to onChangeSecondaryTip.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.pelmezo.biz_main.databinding.MainLayoutSecondaryTipBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        secondaryTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (secondaryTip.hasPendingBindings()) {
            return true;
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
        this.mShowLogo = ShowLogo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showLogo);
        super.requestRebind();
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
        // Only a whole-object change of the child counts. It sets flag 0, which the 0x6 mask in
        // executeBindings ignores, so tipVisible is not pushed again and only the child's own pass
        // runs.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a value set during this pass requests another pass
        // through flag 1.
        java.lang.Boolean showLogo = mShowLogo;
        // Mask 0x6 covers showLogo plus invalidate-all. After setShowLogo(true) the flags are 0x2
        // and the value is pushed; after only a child change they are 0x1 and this step is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.secondaryTip.setTipVisible(showLogo);
        }
        // Runs after the value is pushed, so the child binds it in this same pass.
        executeBindingsOn(secondaryTip);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondaryTip
        flag 1 (0x2L): showLogo
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so it observes under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        secondaryTip.setLifecycleOwner(lifecycleOwner);
    }
}
