/*
 * Maps a LinearLayout-rooted layout with twenty-one view ids into a twenty-two-slot array and
 * passes all of those views to the parent constructor, keeping the root itself as rootLayout. Slot
 * numbers come from sViewsWithIds, while the parent's arguments are ordered alphabetically by view
 * name, so the casts jump around the array. The rebind cycle carries no data; it only moves
 * dirtyFlags between 1 and 0.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.R;

import net.center.blurview.ShapeBlurView;

public class ControlCallViewBindingImpl extends ControlCallViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot mapBindings uses for that id. For example,
        // cl_drink_service takes slot 1 yet is the third view argument in the constructor call.
        sViewsWithIds.put(R.id.cl_drink_service, 1);
        sViewsWithIds.put(R.id.blurview, 2);
        sViewsWithIds.put(R.id.ll_type, 3);
        sViewsWithIds.put(R.id.cl_service, 4);
        sViewsWithIds.put(R.id.iv_service_bg, 5);
        sViewsWithIds.put(R.id.iv_service_icon, 6);
        sViewsWithIds.put(R.id.iv_selected_des, 7);
        sViewsWithIds.put(R.id.cl_fork, 8);
        sViewsWithIds.put(R.id.iv_fork_bg, 9);
        sViewsWithIds.put(R.id.iv_fork_icon, 10);
        sViewsWithIds.put(R.id.iv_fork_des, 11);
        sViewsWithIds.put(R.id.cl_device, 12);
        sViewsWithIds.put(R.id.iv_device_bg, 13);
        sViewsWithIds.put(R.id.iv_device_icon, 14);
        sViewsWithIds.put(R.id.iv_device_des, 15);
        sViewsWithIds.put(R.id.cl_order, 16);
        sViewsWithIds.put(R.id.iv_order_bg, 17);
        sViewsWithIds.put(R.id.iv_order_icon, 18);
        sViewsWithIds.put(R.id.iv_order_des, 19);
        sViewsWithIds.put(R.id.view_divide, 20);
        // The highest number, 21, fixes the array length of 22 requested in the first constructor.
        sViewsWithIds.put(R.id.rv_custom_service, 21);
    }

    // variables
    public long dirtyFlags = -1L;

    public ControlCallViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: index 0 for the root plus indices 1 to 21 for the ids above. A smaller count
        // would leave no slot for rv_custom_service.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ControlCallViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: the second argument, clDevice, is slot 12 (cl_device), and the
        // last, viewDivide, is slot 20 (view_divide). Swapping two casts of the same type would
        // still compile but bind the wrong view.
        super(bindingComponent, root, 0
                , (ShapeBlurView) bindings[2]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[4]
                , (AppCompatImageView) bindings[13]
                , (AppCompatTextView) bindings[15]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[9]
                , (AppCompatTextView) bindings[11]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[17]
                , (AppCompatTextView) bindings[19]
                , (AppCompatImageView) bindings[18]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[21]
                , (View) bindings[20]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once the views are mapped, and setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between invalidateAll and the next executeBindings, since only those two
        // methods change dirtyFlags after construction.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
