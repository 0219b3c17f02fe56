/*
 * Binds the settings screen layout to a ScreenCallback view model, attaching four click listeners
 * once and sending each click to the view model. mapBindings fills a 15-slot array of views, which
 * the second constructor casts and passes to the base class in a fixed order. A long bit mask
 * guarded by synchronized(this) records pending work: bit 0x2 marks a full invalidation and is the
 * only bit executeBindings acts on, while bit 0x1 marks a view-model change. Clicks read
 * mViewModel at the moment they happen, so a view model set after the listeners are attached still
 * receives them.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_home.R;
import com.pelmezo.biz_centerControl.BR;

public class HomeFragmentSettingBindingImpl extends HomeFragmentSettingBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings gets null and only has ids to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 0 to 4 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_score, 5);
        sViewsWithIds.put(R.id.tv_score_desc, 6);
        sViewsWithIds.put(R.id.tv_score_hint, 7);
        sViewsWithIds.put(R.id.cb_score, 8);
        sViewsWithIds.put(R.id.view_divide_one, 9);
        sViewsWithIds.put(R.id.cl_wifi, 10);
        sViewsWithIds.put(R.id.tv_wifi_desc, 11);
        sViewsWithIds.put(R.id.tv_wifi_name, 12);
        sViewsWithIds.put(R.id.tv_wifi_pwd, 13);
        sViewsWithIds.put(R.id.view_divide_two, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    /**
     * Each listener is created once in the constructor and never replaced; executeBindings decides
     * which text view gets which one.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback34;
    @Nullable
    public final android.view.View.OnClickListener mCallback35;
    @Nullable
    public final android.view.View.OnClickListener mCallback36;

    /**
     * 15 slots is one more than the highest index in sViewsWithIds (14), so every listed view has
     * a place.
     */
    public HomeFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public HomeFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange has nothing to route. The casts must
        // follow the base constructor's parameter order; putting an entry in the wrong place casts
        // the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            );
        // The tags on the four clickable views and the root are cleared once the views have been
        // located.
        this.textFirst.setTag(null);
        this.textFifth.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEighth.setTag(null);
        this.textFourth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.pelmezo.ktv.PositionClickListener(this, 3);
        mCallback35 = new com.pelmezo.ktv.PositionClickListener(this, 4);
        mCallback33 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        mCallback36 = new com.pelmezo.ktv.PositionClickListener(this, 2);
        // This has to run after the listeners exist, because it schedules the pass that attaches
        // them. It also replaces the all-ones initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // does no work for that bit anyway.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.pelmezo.ktv.ScreenCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and makes every click a no-op. Example: after the first bind the mask is 0;
     * calling this sets it to 0x1, and the next executeBindings finds 0x1 & 0x2 == 0 and touches
     * no views, yet the next click reads the new value from mViewModel.
     */
    public void setViewModel(@Nullable com.pelmezo.ktv.ScreenCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set while binding is in progress stay for
        // the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. textFirst gets id 4 (onStart) and
        // textFifth gets id 3 (onStop).
        if ((dirtyFlags & 0x2L) != 0) {

            this.textFirst.setOnClickListener(mCallback35);
            this.textFifth.setOnClickListener(mCallback34);
            this.textEighth.setOnClickListener(mCallback33);
            this.textFourth.setOnClickListener(mCallback36);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int id, View v) {
        // Each case copies mViewModel into a local once, so the null check and the call use the
        // same reference. An id outside 1 to 4 matches no case and does nothing.
        switch(id) {
            // Ids 1 and 2, for textEighth and textFourth, both call onBack.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelmezo.ktv.ScreenCallback viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelmezo.ktv.ScreenCallback viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            // Reached from textFifth.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelmezo.ktv.ScreenCallback viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStop();
                }
                break;
            }
            // Reached from textFirst.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelmezo.ktv.ScreenCallback viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStart();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
