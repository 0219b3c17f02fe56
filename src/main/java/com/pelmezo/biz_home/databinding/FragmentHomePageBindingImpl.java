/*
 * Binds a home page layout that has no bound variables. The two-argument constructor has
 * mapBindings fill a five-slot view array, and the three-argument constructor casts the slots into
 * the parent's fields. The dirty flag only records that the first binding pass is still pending.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.view_page, 1);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.home_xiao_ai_iv, 2);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_remain_time, 3);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.btn_end_party, 4);
    }

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // IndicatorView gets null because sViewsWithIds has no id for it in this layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.pelmezo.biz_home.xiaoai.XiaoAiImageView) bindings[2]
            , (com.pelmezo.biz_home.adapter.vertical.IndicatorView) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelmezo.biz_main.frg.view.RemainTimeTextView) bindings[3]
            , (com.pelmezo.biz_home.view.HomeViewPager) bindings[1]
            );
        this.rootView.setTag(null);
        setRootTag(root);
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
            return true;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag and writes no view, so hasPendingBindings returns false after the first
     * pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
