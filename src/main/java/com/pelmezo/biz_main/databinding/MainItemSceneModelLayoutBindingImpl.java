package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_centerControl.BR;

public class MainItemSceneModelLayoutBindingImpl extends MainItemSceneModelLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root and the four bound views are found by their binding tags: five slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MainItemSceneModelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MainItemSceneModelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivSceneModelIc.setTag(null);
        this.tvSceneModelName.setTag(null);
        this.tvSceneModelDes.setTag(null);
        this.tvSceneModelSubDes.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        if (BR.model == variableId) {
            setModel((com.pelmezo.ktv.MenuItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmezo.ktv.MenuItemInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        android.graphics.drawable.Drawable modelIcon = null;
        java.lang.String modelName = null;
        java.lang.String modelKey = null;
        java.lang.String modelDescription = null;
        boolean modelSelected = false;
        com.pelmezo.ktv.MenuItemInfo model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.name
                    modelName = model.getName();
                    // read model.key
                    modelKey = model.getKey();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.selected
                    modelSelected = model.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setSelected(modelSelected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSceneModelIc, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSceneModelName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSceneModelDes, modelKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSceneModelSubDes, modelDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
