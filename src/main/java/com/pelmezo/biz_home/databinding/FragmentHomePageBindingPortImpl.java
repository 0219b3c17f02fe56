/*
 * Binds the other home page layout, which has six view slots because indicator_view is mapped here
 * as slot 3. It passes null as the parent's rootView and keeps slot 0 in its own rootLayout field.
 * So code that reads rootView through the base type gets null here. No variables are bound, so the
 * dirty flag only marks the first pending pass.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentHomePageBindingPortImpl extends FragmentHomePageBinding {

    /**
     * All bits stay set until the constructor's invalidateAll sets 0x1; executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.view_page, 1);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.home_xiao_ai_iv, 2);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.indicator_view, 3);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_remain_time, 4);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.btn_end_party, 5);
    }

    public FragmentHomePageBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentHomePageBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: the button, the XiaoAi image, the
        // indicator, the root (null here), the remaining-time text and the pager.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.pelmezo.biz_home.xiaoai.XiaoAiImageView) bindings[2]
            , (com.pelmezo.biz_home.adapter.vertical.IndicatorView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (com.pelmezo.biz_main.frg.view.RemainTimeTextView) bindings[4]
            , (com.pelmezo.biz_home.view.HomeViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    @Override
    public void executeBindings() {
        // Resets the flag only; with no variables there are no view updates to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
