/*
 * Binds the search results layout, which declares no variables. A static include table and id map
 * let mapBindings fill a fourteen-slot array, and the constructor passes the slots to the base
 * class in parameter order rather than slot order. dirtyFlags tracks pending work under the
 * instance lock. invalidateAll and mini-keyboard notifications set flags, and executeBindings
 * clears them and runs the mini keyboard's pending work.
 */
package com.pelmezo.biz_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 receives the included mini keyboard, and 2 to 13 hold
        // the twelve id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mini_soft_keyboard"},
            new int[] {1},
            new int[] {com.pelmezo.biz_search.R.layout.layout_mini_soft_keyboard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.cl_search_view, 2);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.iv_main_search_bg, 3);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.iv_main_search_pic, 4);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.search_edit_text, 5);
        // The search_clean id feeds the clearButton field and result_rv feeds resultRecyclerView,
        // so field names and ids do not match one-to-one.
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.search_clean, 6);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.result_rv, 7);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.guess_sing_layout, 8);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.guess_sing_txt, 9);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.guess_sing_rv, 10);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.not_march_layout, 11);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.not_march_text, 12);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.tv_back, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in parameter order, not slot order. For example, slot 8
        // (guess_sing_layout) is the second argument and slot 10 (guess_sing_rv) the third.
        // Changing either the id map or this order alone puts a view in the wrong field or fails a
        // cast.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.syrilor.lib_common.gridpager.BaseRecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first frame after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2 before the mini keyboard is
                // invalidated and a rebind is requested.
                dirtyFlags = 0x2L;
        }
        miniSoftKeyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the mini keyboard also counts, even when this binding's own flags are
        // zero.
        if (miniSoftKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as handled and nothing is stored, because the layout has no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The mini keyboard gets the same owner, so its observers stop and start with this screen.
        miniSoftKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the mini keyboard; other ids fall through and report no change.
                return onSoftKeyboardChanged((com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSoftKeyboardChanged(com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding object, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 (0x1); other field ids return false.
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
            // Flags are zeroed before the child runs, so a notification raised during that run
            // schedules a fresh pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(miniSoftKeyboard);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): miniSoftKeyboard
        flag 1 (0x2L): null
        flag mapping end*/
}
