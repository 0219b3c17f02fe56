package com.pelmezo.lib_keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.CustomKeyboardView;
import com.pelmezo.lib_keyboard.input.SoftKeyboard;

/**
 * Binding for the "layout-port" variant of layout_soft_keyboard. The mapper picks it when the
 * root tag is "layout-port/layout_soft_keyboard_0".
 */
public class LayoutSoftKeyboardBindingPortImpl extends LayoutSoftKeyboardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 12. The keyboard root is slot 0, so mapBindings is asked for 13
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keyboard_t9_key_candidate_start_line, 1);
        sViewsWithIds.put(R.id.keyboard_t9_key_candidate, 2);
        sViewsWithIds.put(R.id.soft_keyboard_candidate_start_line, 3);
        sViewsWithIds.put(R.id.soft_keyboard_container_view, 4);
        sViewsWithIds.put(R.id.soft_keyboard_candidate, 5);
        sViewsWithIds.put(R.id.soft_keyboard_candidate_fold, 6);
        sViewsWithIds.put(R.id.soft_keyboard_candidate_end_line, 7);
        sViewsWithIds.put(R.id.soft_keyboard_bottom, 8);
        sViewsWithIds.put(R.id.soft_keyboard_complete_tv, 9);
        sViewsWithIds.put(R.id.soft_keyboard_c9_grid_tv, 10);
        sViewsWithIds.put(R.id.soft_keyboard_english_tv, 11);
        sViewsWithIds.put(R.id.soft_keyboard_hand_tv, 12);
    }

    public long mDirtyFlags = -1L;

    public LayoutSoftKeyboardBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutSoftKeyboardBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // softKeyboardBottom is slot 8 and tvC9GridParam is slot 10. Keep each index in step with
        // sViewsWithIds.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]
            , (View) bindings[1]
            , (SoftKeyboard) bindings[0]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[5]
            , (View) bindings[7]
            , (ImageView) bindings[6]
            , (View) bindings[3]
            , (TextView) bindings[9]
            , (CustomKeyboardView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // keyboardView is the root view (slot 0). Its lookup tag is cleared before setRootTag records
        // this binding on it.
        this.keyboardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single dirty bit because this layout has no variables or observed
                // fields.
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so this only clears the flags, which turns hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
