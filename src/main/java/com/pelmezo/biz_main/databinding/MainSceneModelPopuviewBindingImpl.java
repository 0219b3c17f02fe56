package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_centerControl.BR;

public class MainSceneModelPopuviewBindingImpl extends MainSceneModelPopuviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scene_list, 1);
        sViewsWithIds.put(R.id.btn_scene_shut, 2);
        sViewsWithIds.put(R.id.btn_scene_confirm, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MainSceneModelPopuviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainSceneModelPopuviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.topShutEnabled == variableId) {
            setTopShutEnabled((java.lang.Boolean) variable);
        }
        else if (BR.popupCallback == variableId) {
            setPopupCallback((com.pelmezo.ktv.PlaybackControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopShutEnabled(@Nullable java.lang.Boolean TopShutEnabled) {
        this.mTopShutEnabled = TopShutEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topShutEnabled);
        super.requestRebind();
    }

    @Override
    public void setPopupCallback(@Nullable com.pelmezo.ktv.PlaybackControl PopupCallback) {
        this.mPopupCallback = PopupCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.popupCallback);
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
        java.lang.Boolean topShutEnabled = mTopShutEnabled;
        final com.pelmezo.ktv.PlaybackControl popupCallback = mPopupCallback;
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSceneShut.setText(androidx.databinding.ViewDataBinding.safeUnbox(topShutEnabled)
                    ? R.string.main_scene_power_off : R.string.main_scene_close);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSceneShut.setOnClickListener(popupCallback == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    popupCallback.start();
                }
            });
            this.btnSceneConfirm.setOnClickListener(popupCallback == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    popupCallback.stop();
                }
            });
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topShutEnabled
        flag 1 (0x2L): popupCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
