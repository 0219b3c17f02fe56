/*
 * Wires the five tappable views of the top bar to a TopBarClickHandler held in mTopData. The
 * constructor takes the views found by mapBindings, builds one ClickListenerImpl per view with its
 * own id, and calls invalidateAll, which schedules executeBindings to attach the listeners. Clicks
 * come back through _internalCallbackOnClick, which reads the handler at click time, so setTopData
 * can swap handlers without reattaching anything. mDirtyFlags is the state shared by the setters
 * and executeBindings, and every method that touches it does so inside synchronized(this).
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_centerControl.BR;

/**
 * Binds the top bar and routes its clicks to the TopBarClickHandler. Each ClickListenerImpl carries a
 * source id, and that id comes back through _internalCallbackOnClick.
 */
public class FragmentTopBindingImpl extends FragmentTopBinding implements com.pelmezo.ktv.ClickListenerImpl.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Each is mapped to its slot in the
        // bindings array (slots 6 to 9).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_search_bg, 6);
        sViewsWithIds.put(R.id.iv_main_search_pic, 7);
        sViewsWithIds.put(R.id.iv_main_search_des, 8);
        sViewsWithIds.put(R.id.iv_network, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mClickListener5;
    @Nullable
    public final android.view.View.OnClickListener mClickListener3;
    @Nullable
    public final android.view.View.OnClickListener mClickListener4;
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;
    @Nullable
    public final android.view.View.OnClickListener mClickListener2;

    /**
     * Entry point for an inflated root; the second constructor does the setup from the array
     * mapBindings returns.
     */
    public FragmentTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots (indices 0 to 9), filled by mapBindings. Slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // The null fills the first view argument, which FragmentTopBindingPortImpl fills with its
        // cl_search_and_call container.
        super(bindingComponent, root, 0
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // Clears the lookup tag each bound view carried in the layout so it does not stay on the
        // view after binding.
        this.topLayout.setTag(null);
        this.ivBack.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener5 = new com.pelmezo.ktv.ClickListenerImpl(this, 5);
        mClickListener3 = new com.pelmezo.ktv.ClickListenerImpl(this, 3);
        mClickListener4 = new com.pelmezo.ktv.ClickListenerImpl(this, 4);
        mClickListener1 = new com.pelmezo.ktv.ClickListenerImpl(this, 1);
        mClickListener2 = new com.pelmezo.ktv.ClickListenerImpl(this, 2);
        // Called last, so the rebind it schedules finds all five listener fields already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any pending topData bit
                // are replaced by the invalidate-all bit, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (BR.topData == variableId) {
            setTopData((com.pelmezo.ktv.TopBarClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopData(@Nullable com.pelmezo.ktv.TopBarClickHandler TopData) {
        this.mTopData = TopData;
        synchronized(this) {
            // Flag 0 triggers a rebind, but executeBindings tests only flag 1, so no listener is
            // touched; the new handler is seen on the next click because the callback reads
            // mTopData then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a flag that another thread sets during the pass
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setTopData alone dirtyFlags is 0x1, 0x1 & 0x2 is 0 and nothing runs;
        // after invalidateAll it is 0x2 and all five listeners are attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.topLayout.setOnClickListener(mClickListener1);
            this.ivBack.setOnClickListener(mClickListener3);
            this.ivIcon.setOnClickListener(mClickListener2);
            this.tvTitle.setOnClickListener(mClickListener5);
            this.tvSubtitle.setOnClickListener(mClickListener4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // topData
        com.pelmezo.ktv.TopBarClickHandler topData = mTopData;
        // topData != null
        boolean topDataJavaLangObjectNull = false;



        // The handler was copied to a local once, so this check and the call below use the same
        // reference even if setTopData runs meanwhile; with no handler the click is dropped.
        topDataJavaLangObjectNull = (topData) != (null);
        if (topDataJavaLangObjectNull) {




            // Ids map back to views as set in executeBindings: 1 topLayout, 2 ivIcon, 3 ivBack, 4
            // tvSubtitle, 5 tvTitle. An id without a case does nothing.
            switch(sourceId) {
                case 5: {
                    topData.onMenuClick();
                    break;
                }
                case 3: {
                    topData.onSwitchClick();
                    break;
                }
                case 4: {
                    topData.onShareEntryClick();
                    break;
                }
                case 1: {
                    topData.onSearchClick();
                    break;
                }
                case 2: {
                    topData.onShareClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topData
        flag 1 (0x2L): null
      flag mapping end*/
}
