package com.syrilor.ktv.setting.databinding;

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

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.Listener;
import com.pelmezo.ktv.ProductionType;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingPadBindedInfoLayoutBinding;

/**
 * Binds the pad setting fragment pad bind layout. Its views are found by id; the variables are written to the views in executeBindings.
 */
public class PadSettingFragmentPadBindBindingImpl extends PadSettingFragmentPadBindBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"setting_pad_binded_info_layout"},
            new int[] {17},
            new int[] {R.layout.setting_pad_binded_info_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.product_list, 2);
        sViewsWithIds.put(R.id.guide_text, 3);
        sViewsWithIds.put(R.id.guide_text_two, 4);
        sViewsWithIds.put(R.id.guide_first_image, 5);
        sViewsWithIds.put(R.id.guide_second_image, 6);
        sViewsWithIds.put(R.id.binding_layout, 7);
        sViewsWithIds.put(R.id.btn_bind_by_code, 8);
        sViewsWithIds.put(R.id.btn_scan_bind, 9);
        sViewsWithIds.put(R.id.bind_code_layout, 10);
        sViewsWithIds.put(R.id.tv_pad_bind_code_first, 11);
        sViewsWithIds.put(R.id.tv_pad_bind_code_second, 12);
        sViewsWithIds.put(R.id.tv_pad_bind_code_third, 13);
        sViewsWithIds.put(R.id.tv_pad_bind_code_fourth, 14);
        sViewsWithIds.put(R.id.btn_bind_confirm, 15);
        sViewsWithIds.put(R.id.bind_result_tips, 16);
    }
    // listeners
    @NonNull
    public final View.OnClickListener mCallback1;
    // bits 0-1: variables, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public PadSettingFragmentPadBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public PadSettingFragmentPadBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.syrilor.ktv.setting.databinding.SettingPadBindedInfoLayoutBinding) bindings[17]
            );
        this.padBindRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bindedInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bindedInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setActions((com.pelmezo.ktv.Listener) variable);
        }
        else if (BR.PadInfo == variableId) {
            setPadInfo((com.pelmezo.ktv.ProductionType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(@Nullable Listener actions) {
        this.mActions = actions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setPadInfo(@Nullable ProductionType padInfo) {
        this.mPadInfo = padInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.PadInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bindedInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmezo.ktv.ProductionType padInfo = mPadInfo;
        java.lang.String guideText = null;
        java.lang.String guideTextTwo = null;
        android.graphics.drawable.Drawable guideFirst = null;
        android.graphics.drawable.Drawable guideSecond = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null product clears the guide texts and images.
            if (padInfo != null) {
                guideText = padInfo.guideText;
                guideTextTwo = padInfo.guideTextTwo;
                guideFirst = padInfo.guideFirstRes;
                guideSecond = padInfo.guideSecondRes;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideText, guideText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideTextTwo, guideTextTwo);
            this.guideFirstImage.setImageDrawable(guideFirst);
            this.guideSecondImage.setImageDrawable(guideSecond);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
        executeBindingsOn(bindedInfoLayout);
    }

    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.pelmezo.ktv.Listener actions = mActions;
                // A click before setActions does nothing.
                if (actions != null) {
                    actions.onChanged();
                }
                break;
            }
        }
    }

}
