/*
 * Turns the inflated layout into a binding. The two-argument constructor runs mapBindings over the
 * root with a five-slot array. The three-argument one casts slots 1 to 4 into the parent's
 * argument order, keeps slot 0 as rootLayout and marks the binding dirty. Rebinding has no views
 * to update, so it only clears dirtyFlags.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

import net.center.blurview.ShapeBlurView;

public class ControlCancelCallViewBindingImpl extends ControlCancelCallViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide the casts below: cl_container is slot 1 but the third view
        // argument, and btn_cancel_call is slot 4 but the second.
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.blurview, 2);
        sViewsWithIds.put(R.id.iv_service_icon, 3);
        sViewsWithIds.put(R.id.btn_cancel_call, 4);
    }

    // variables
    public long dirtyFlags = -1L;

    public ControlCancelCallViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is slot 0 for the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ControlCancelCallViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeBlurView) bindings[2]
                , (AppCompatButton) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the dirty flag and the rebind request are set only after
        // every field has been assigned.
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
            // Resetting the flag is all a rebind does here. After it, hasPendingBindings reports
            // false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
