/*
 * Binds the normal-input search layout, which declares no variables. A static include table and id
 * map let mapBindings fill a slot array, and the constructor hands those slots to the base class
 * in its parameter order. dirtyFlags records pending work and is only read or written under the
 * instance lock. invalidateAll and onSoftKeyboardChanged set flags, and executeBindings clears
 * them and runs the keyboard binding's pending work.
 */
package com.pelmezo.biz_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;

public class FragmentNormalInputBindingImpl extends FragmentNormalInputBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 receives the included keyboard binding that sits inside slot
        // 0, and 2 to 5 hold the four id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_soft_keyboard"},
            new int[] {1},
            new int[] {com.pelmezo.biz_search.R.layout.layout_soft_keyboard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.cl_search_view, 2);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.iv_main_search_bg, 3);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.search_edit_text, 4);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.tv_back, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNormalInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentNormalInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No id is mapped for the search picture view in this variant, so null is passed for it. A
        // local field count of 1 reserves field 0 for the keyboard.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.pelmezo.lib_keyboard.databinding.LayoutSoftKeyboardBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the root view;
        // invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the initial all-ones value becomes just
                // flag 1 (0x2) before the keyboard is invalidated too.
                dirtyFlags = 0x2L;
        }
        softKeyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (softKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        softKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSoftKeyboardChanged((com.pelmezo.lib_keyboard.databinding.LayoutSoftKeyboardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSoftKeyboardChanged(com.pelmezo.lib_keyboard.databinding.LayoutSoftKeyboardBinding object, int fieldId) {
        // Only a whole-object notification (BR._all) sets flag 0 (0x1). A single-property id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the keyboard runs, so a change raised meanwhile sets a new
            // flag and asks for another pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(softKeyboard);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): softKeyboard
        flag 1 (0x2L): null
        flag mapping end*/
}
