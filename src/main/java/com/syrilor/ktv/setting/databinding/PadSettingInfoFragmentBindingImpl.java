package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.PadInfoListener;
import com.syrilor.ktv.setting.R;

/**
 * Binds the pad setting info fragment layout. Its views are found by id; the variables are stored for the code that reads them.
 */
public class PadSettingInfoFragmentBindingImpl extends PadSettingInfoFragmentBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.tv_info_version, 2);
        sViewsWithIds.put(R.id.btn_check_new_version, 3);
        sViewsWithIds.put(R.id.tv_song_version_txt, 4);
        sViewsWithIds.put(R.id.btn_check_new_song, 5);
        sViewsWithIds.put(R.id.change_vod_address_button, 6);
        sViewsWithIds.put(R.id.clear_bind_button, 7);
    }
    // listeners
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final View.OnClickListener mCallback2;
    @NonNull
    public final View.OnClickListener mCallback3;
    // bits 0-0: variables, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public PadSettingInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PadSettingInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.infoRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        mCallback2 = new com.pelmezo.ktv.PositionClickListener(this, 2);
        mCallback3 = new com.pelmezo.ktv.PositionClickListener(this, 3);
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
        if (BR.listener == variableId) {
            setListener((com.pelmezo.ktv.PadInfoListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable PadInfoListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.changeVodAddressButton.setOnClickListener(mCallback2);
            this.clearBindButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.pelmezo.ktv.PadInfoListener listener = mListener;
                // A click before setListener does nothing.
                if (listener != null) {
                    listener.onCloseClick();
                }
                break;
            }
            case 2: {
                com.pelmezo.ktv.PadInfoListener listener = mListener;
                // A click before setListener does nothing.
                if (listener != null) {
                    listener.onChangeVodAddressClick();
                }
                break;
            }
            case 3: {
                com.pelmezo.ktv.PadInfoListener listener = mListener;
                // A click before setListener does nothing.
                if (listener != null) {
                    listener.onClearBindClick();
                }
                break;
            }
        }
    }

}
