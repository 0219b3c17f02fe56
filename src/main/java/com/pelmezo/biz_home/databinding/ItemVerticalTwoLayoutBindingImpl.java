/*
 * Locates the ten id-marked views of the two-entry item plus its root. It passes the ten to the
 * base binding and keeps the root itself as rootLayout. No variable is bound, so invalidateAll
 * sets one dirty bit and requests a rebind, hasPendingBindings reports whether the bit is set, and
 * executeBindings clears it under the object's lock.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class ItemVerticalTwoLayoutBindingImpl extends ItemVerticalTwoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 belong to the first entry and 6 to 10 to the second; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_view_one, 1);
        sViewsWithIds.put(R.id.iv_vertical_one_view, 2);
        sViewsWithIds.put(R.id.siv_video_vertical_view, 3);
        sViewsWithIds.put(R.id.tv_one_title, 4);
        sViewsWithIds.put(R.id.tv_one_english_title, 5);
        sViewsWithIds.put(R.id.item_view_two, 6);
        sViewsWithIds.put(R.id.iv_vertical_two_view, 7);
        sViewsWithIds.put(R.id.siv_video_vertical_two_view, 8);
        sViewsWithIds.put(R.id.tv_two_title, 9);
        sViewsWithIds.put(R.id.tv_two_english_title, 10);
    }
    /**
     * The root is held here because the base binding keeps no view fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVerticalTwoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemVerticalTwoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order; for example, the first ScrollSVGAImageView
        // argument is the second entry's, from slot 8.
        super(bindingComponent, root, 0
            , (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[1]
            , (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[8]
            , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // bindings[0] is the inflated root, cast to ConstraintLayout; a different root type would
        // throw ClassCastException here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass writes no views; it only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
