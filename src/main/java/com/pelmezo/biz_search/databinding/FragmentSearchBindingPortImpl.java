/*
 * Binds this variant of the search results layout, whose id map assigns slots in a different order
 * from the other variant. mapBindings fills a fourteen-slot array, and the constructor passes
 * those slots to the base class in its fixed parameter order. dirtyFlags holds pending work under
 * the instance lock. invalidateAll and mini-keyboard notifications set it, and executeBindings
 * clears it and forwards to the mini keyboard binding.
 */
package com.pelmezo.biz_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;

public class FragmentSearchBindingPortImpl extends FragmentSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots again: 0 is the root and 1 the included mini keyboard; the id'd views
        // take 2 to 13 in the order listed, starting with tv_back.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mini_soft_keyboard"},
            new int[] {1},
            new int[] {com.pelmezo.biz_search.R.layout.layout_mini_soft_keyboard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.tv_back, 2);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.guess_sing_layout, 3);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.guess_sing_txt, 4);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.guess_sing_rv, 5);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.not_march_layout, 6);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.not_march_text, 7);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.cl_search_view, 8);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.search_edit_text, 9);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.iv_main_search_pic, 10);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.iv_main_search_bg, 11);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.search_clean, 12);
        sViewsWithIds.put(com.pelmezo.biz_search.R.id.result_rv, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSearchBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must be read against the id map above. For example, slot 8 (cl_search_view) is the
        // first argument and slot 2 (tv_back) the last. A change to the map without matching this
        // list puts views in the wrong fields or fails a cast.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.syrilor.lib_common.gridpager.BaseRecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 1 (0x2) set, so a binding pass is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the initial all-ones value to 0x2, then the child is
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
        // The mini keyboard's own pending work also makes this binding report pending.
        if (miniSoftKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; every id returns true without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the mini keyboard on the same lifecycle owner as this binding.
        miniSoftKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the mini keyboard, is handled; other ids return false.
                return onSoftKeyboardChanged((com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSoftKeyboardChanged(com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding object, int fieldId) {
        // A BR._all change sets flag 0 (0x1) and returns true; any other field id is ignored.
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
            // Resets flags before running the child's bindings, so requests made during the run
            // are kept for the next pass.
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
