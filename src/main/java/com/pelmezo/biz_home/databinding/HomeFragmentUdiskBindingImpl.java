/*
 * Binds the udisk layout, which declares no variables: mapBindings finds nine views by id, the
 * array constructor casts them into the base fields and keeps the root as rootLayout, and
 * invalidateAll leaves one pending bit. Binding never changes a view; executeBindings only clears
 * that bit, so hasPendingBindings turns false after the first pass.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFragmentUdiskBindingImpl extends HomeFragmentUdiskBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 9 follow this table, e.g. rb_all at 5 becomes allRadioButton and
        // tv_empty_udisk at 9 becomes emptyText; index 0 is the root, giving an array size of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_back, 1);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_udisk_name, 2);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.udiskTips, 3);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rg_udisk, 4);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rb_all, 5);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rb_audio, 6);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rb_video, 7);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rv_udisk_content, 8);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_empty_udisk, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeFragmentUdiskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus the nine id-mapped views, so it must grow with any entry
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HomeFragmentUdiskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag was only needed to find it, so it is cleared once the root is
        // held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; calling this from the constructor replaces the all-ones
                // initial value.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock means hasPendingBindings, which reads under the same lock, sees
        // the cleared value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
