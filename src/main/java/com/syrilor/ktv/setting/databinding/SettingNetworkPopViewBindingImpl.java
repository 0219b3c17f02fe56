/*
 * Binds the network popup: a ConstraintLayout root with four buttons, a title, a TabLayout, the
 * rv_wifi list, an info text, and the included setting_network_info form in slot 5. The
 * constructor maps 10 slots and creates one PositionClickListener per button. invalidateAll then
 * sets flag 0x4, so the first executeBindings attaches those listeners and runs the form's own
 * pass. Because clicks read mListener only when they fire, a new Listener2 takes effect without
 * reattaching anything. Every method here touches mDirtyFlags inside synchronized(this).
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.Listener2;

public class SettingNetworkPopViewBindingImpl extends SettingNetworkPopViewBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0 (the root) and its binding is placed in slot 5. Of the 10
        // slots, 0 is the root, 1 to 4 are the buttons, 5 is the form, and 6 to 9 are the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"setting_network_info"},
            new int[] {5},
            new int[] {com.syrilor.ktv.setting.R.layout.setting_network_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tl_network_type, 7);
        sViewsWithIds.put(R.id.rv_wifi, 8);
        sViewsWithIds.put(R.id.tv_wifi_info, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.Button btnScan;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnApply;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SettingNetworkPopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SettingNetworkPopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single local field id, 0, which onFieldChange treats as
        // networkInfo. btnConfirm comes from slot 2, while btnScan, btnCancel and btnApply (slots
        // 1, 3, 4) are stored by this class.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.syrilor.ktv.setting.databinding.SettingNetworkInfoBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.btnConfirm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnScan = (android.widget.Button) bindings[1];
        this.btnScan.setTag(null);
        this.btnCancel = (android.widget.Button) bindings[3];
        this.btnCancel.setTag(null);
        this.btnApply = (android.widget.Button) bindings[4];
        this.btnApply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.pelmezo.ktv.PositionClickListener(this, 4);
        mCallback2 = new com.pelmezo.ktv.PositionClickListener(this, 2);
        mCallback3 = new com.pelmezo.ktv.PositionClickListener(this, 3);
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings touch this layout's own views.
                // The form is invalidated as well, so both bind in the next pass.
                mDirtyFlags = 0x4L;
        }
        networkInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form counts as pending here even when this binding's own
        // flags are zero.
        if (networkInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.pelmezo.ktv.Listener2) variable);
        }
        else {
            // Any id other than the listener variable is left unset, and returning false tells the
            // caller it was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.pelmezo.ktv.Listener2 Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x2 keeps a pass pending, but executeBindings does not act on it, because click
            // handlers read mListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included form shares the popup's lifecycle.
        networkInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNetworkInfoChanged((com.syrilor.ktv.setting.databinding.SettingNetworkInfoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onNetworkInfoChanged(com.syrilor.ktv.setting.databinding.SettingNetworkInfoBinding NetworkInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 only keeps hasPendingBindings true, because executeBindings calls
                    // executeBindingsOn(networkInfo) on every pass anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set while this pass runs is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x4, so all four listeners are attached. A
        // later setListener leaves only 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback2);
            this.btnScan.setOnClickListener(mCallback1);
            this.btnCancel.setOnClickListener(mCallback3);
            this.btnApply.setOnClickListener(mCallback4);
        }
        executeBindingsOn(networkInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/

    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg0) {
        // localize variables for thread safety
        switch (sourceId) {
            case 1: {
                Listener2 listener = mListener;
                if ((listener) != (null)) {
                    // With no listener set, a click on btnScan does nothing. The same holds for
                    // the other three cases.
                    listener.onRetry();
                }
                break;
            }
            case 2: {
                Listener2 listener = mListener;
                if ((listener) != (null)) {
                    listener.onFinish();
                }
                break;
            }
            case 3: {
                Listener2 listener = mListener;
                if ((listener) != (null)) {
                    listener.onCancel();
                }
                break;
            }
            case 4: {
                Listener2 listener = mListener;
                if ((listener) != (null)) {
                    listener.onStart();
                }
                break;
            }
        }
    }
}
