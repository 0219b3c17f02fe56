/*
 * Finds the sixteen id-marked views of the square item plus its root, and hands them to the base
 * binding in its parameter order. No variable is bound, so a bind pass only clears the dirty bit.
 * invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings resets the bits to zero under the object's lock.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class ItemSquareLayoutBindingImpl extends ItemSquareLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id is paired with its slot in the bindings array; slots run from 1 to 16,
        // and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_view_one, 1);
        sViewsWithIds.put(R.id.square_one_img, 2);
        sViewsWithIds.put(R.id.item_view_svga_one, 3);
        sViewsWithIds.put(R.id.square_one_title, 4);
        sViewsWithIds.put(R.id.tv_one_english_title, 5);
        sViewsWithIds.put(R.id.item_view_two, 6);
        sViewsWithIds.put(R.id.square_two_img, 7);
        sViewsWithIds.put(R.id.item_view_svga_two, 8);
        sViewsWithIds.put(R.id.square_two_title, 9);
        sViewsWithIds.put(R.id.tv_two_english_title, 10);
        sViewsWithIds.put(R.id.item_view_three, 11);
        sViewsWithIds.put(R.id.square_three_img, 12);
        sViewsWithIds.put(R.id.item_view_svga_three, 13);
        sViewsWithIds.put(R.id.rv_third_app, 14);
        sViewsWithIds.put(R.id.square_three_title, 15);
        sViewsWithIds.put(R.id.tv_three_english_title, 16);
    }

    public ItemSquareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at 0 plus the 16 ids above; the value has to cover the highest
        // slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemSquareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for example, the
        // third ScrollSVGAImageView argument comes from slot 13 and the second from slot 8.
        super(bindingComponent, root, 0
            , (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[1]
            , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[3]
            , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[13]
            , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[8]
            , (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[11]
            , (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Only the root's tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with one pending pass, so hasPendingBindings is true until the first
        // executeBindings runs.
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
        // No observable fields are registered, since 0 was passed as the count, so a field change
        // never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the bits is all a pass does, and it
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
