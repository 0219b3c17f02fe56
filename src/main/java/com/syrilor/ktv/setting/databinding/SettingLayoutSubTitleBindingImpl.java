package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.ClickableItem;
import com.syrilor.ktv.setting.R;

/**
 * Binds the setting layout sub title layout. Its views are found by id; the variables are written to the views in executeBindings.
 */
public class SettingLayoutSubTitleBindingImpl extends SettingLayoutSubTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0-0: variables, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public SettingLayoutSubTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SettingLayoutSubTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.title == variableId) {
            setSubTitleModel((com.pelmezo.ktv.ClickableItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubTitleModel(@Nullable ClickableItem subTitleModel) {
        this.mSubTitleModel = subTitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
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
        java.lang.String subTitleModelLabel = null;
        android.view.View.OnClickListener subTitleModelClickListener = null;
        com.pelmezo.ktv.ClickableItem subTitleModel = mSubTitleModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the title and drops its click listener.
            if (subTitleModel != null) {
                subTitleModelLabel = subTitleModel.getLabel();
                subTitleModelClickListener = subTitleModel.getClickListener();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subTitleModelLabel);
            this.titleText.setOnClickListener(subTitleModelClickListener);
        }
    }

}
