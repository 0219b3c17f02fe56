/*
 * Gives the same top-bar wiring as FragmentTopBindingImpl, for a layout with four tappable views
 * plus a cl_search_and_call container, so no view here reaches onMenuClick. Views come from
 * mapBindings, four ClickListenerImpl objects are built with ids 1 to 4, and invalidateAll
 * schedules executeBindings to attach them. Each click returns through _internalCallbackOnClick to
 * whatever handler mTopData holds at that moment. The ids are numbered independently of the other
 * class: here 3 means onShareClick, while there it means onSwitchClick.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_centerControl.BR;

public class FragmentTopBindingPortImpl extends FragmentTopBinding implements com.pelmezo.ktv.ClickListenerImpl.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_search_and_call is found by id only, sits in slot 5, and is handed to the base
        // constructor as its first view.
        sViewsWithIds.put(R.id.cl_search_and_call, 5);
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
    public final android.view.View.OnClickListener mClickListener3;
    @Nullable
    public final android.view.View.OnClickListener mClickListener4;
    @Nullable
    public final android.view.View.OnClickListener mClickListener2;
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;

    public FragmentTopBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9. Slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentTopBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null text view goes to the base constructor, so the field it fills stays null; this
        // class sets no tag or listener on tvTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        this.topLayout.setTag(null);
        this.ivBack.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener3 = new com.pelmezo.ktv.ClickListenerImpl(this, 3);
        mClickListener4 = new com.pelmezo.ktv.ClickListenerImpl(this, 4);
        mClickListener2 = new com.pelmezo.ktv.ClickListenerImpl(this, 2);
        mClickListener1 = new com.pelmezo.ktv.ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which is the bit executeBindings tests; any
                // pending handler bit is overwritten.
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
            // As in the other variant, this bit alone makes executeBindings do nothing, because
            // handlers are read when a view is clicked.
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
        // Copying and clearing under the lock keeps any flag set by another thread during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // All four listeners are attached together; with only 0x1 set, as after a handler
            // swap, none of this runs.
            this.topLayout.setOnClickListener(mClickListener1);
            this.ivBack.setOnClickListener(mClickListener4);
            this.ivIcon.setOnClickListener(mClickListener3);
            this.tvSubtitle.setOnClickListener(mClickListener2);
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



        // One read of mTopData serves both the null test and the call, and a null handler drops
        // the click.
        topDataJavaLangObjectNull = (topData) != (null);
        if (topDataJavaLangObjectNull) {




            // Id 1 is topLayout to onSearchClick, 2 is tvSubtitle to onShareEntryClick, 3 is
            // ivIcon to onShareClick, and 4 is ivBack to onSwitchClick; other ids are ignored.
            switch(sourceId) {
                case 3: {
                    topData.onShareClick();
                    break;
                }
                case 4: {
                    topData.onSwitchClick();
                    break;
                }
                case 2: {
                    topData.onShareEntryClick();
                    break;
                }
                case 1: {
                    topData.onSearchClick();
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
