package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.ViewCallback;
import com.syrilor.ktv.setting.R;

/**
 * Binds the setting keyboard popup layout layout. Its views are found by id; the variables are stored for the code that reads them.
 */
public class SettingKeyboardPopupLayoutBindingImpl extends SettingKeyboardPopupLayoutBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_type_view, 1);
        sViewsWithIds.put(R.id.ip_address_input, 2);
        sViewsWithIds.put(R.id.keyboard_key_0, 3);
        sViewsWithIds.put(R.id.keyboard_key_1, 4);
        sViewsWithIds.put(R.id.keyboard_key_2, 5);
        sViewsWithIds.put(R.id.keyboard_key_3, 6);
        sViewsWithIds.put(R.id.keyboard_key_4, 7);
        sViewsWithIds.put(R.id.keyboard_key_5, 8);
        sViewsWithIds.put(R.id.keyboard_key_6, 9);
        sViewsWithIds.put(R.id.keyboard_key_7, 10);
        sViewsWithIds.put(R.id.keyboard_key_8, 11);
        sViewsWithIds.put(R.id.keyboard_key_9, 12);
        sViewsWithIds.put(R.id.keyboard_key_dot, 13);
        sViewsWithIds.put(R.id.keyboard_key_delete, 14);
        sViewsWithIds.put(R.id.close_button, 15);
        sViewsWithIds.put(R.id.confirm_button, 16);
    }
    // listeners
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final View.OnClickListener mCallback2;
    @NonNull
    public final View.OnClickListener mCallback3;
    @NonNull
    public final View.OnClickListener mCallback4;
    @NonNull
    public final View.OnClickListener mCallback5;
    @NonNull
    public final View.OnClickListener mCallback6;
    @NonNull
    public final View.OnClickListener mCallback7;
    @NonNull
    public final View.OnClickListener mCallback8;
    @NonNull
    public final View.OnClickListener mCallback9;
    @NonNull
    public final View.OnClickListener mCallback10;
    @NonNull
    public final View.OnClickListener mCallback11;
    @NonNull
    public final View.OnClickListener mCallback12;
    @NonNull
    public final View.OnClickListener mCallback13;
    @NonNull
    public final View.OnClickListener mCallback14;
    // bits 0-0: variables, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public SettingKeyboardPopupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public SettingKeyboardPopupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.keyboardRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        mCallback2 = new com.pelmezo.ktv.PositionClickListener(this, 2);
        mCallback3 = new com.pelmezo.ktv.PositionClickListener(this, 3);
        mCallback4 = new com.pelmezo.ktv.PositionClickListener(this, 4);
        mCallback5 = new com.pelmezo.ktv.PositionClickListener(this, 5);
        mCallback6 = new com.pelmezo.ktv.PositionClickListener(this, 6);
        mCallback7 = new com.pelmezo.ktv.PositionClickListener(this, 7);
        mCallback8 = new com.pelmezo.ktv.PositionClickListener(this, 8);
        mCallback9 = new com.pelmezo.ktv.PositionClickListener(this, 9);
        mCallback10 = new com.pelmezo.ktv.PositionClickListener(this, 10);
        mCallback11 = new com.pelmezo.ktv.PositionClickListener(this, 11);
        mCallback12 = new com.pelmezo.ktv.PositionClickListener(this, 12);
        mCallback13 = new com.pelmezo.ktv.PositionClickListener(this, 13);
        mCallback14 = new com.pelmezo.ktv.PositionClickListener(this, 14);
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
            setPopupHandler((com.pelmezo.ktv.ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopupHandler(@Nullable ViewCallback popupHandler) {
        this.mPopupHandler = popupHandler;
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
            this.key0.setOnClickListener(mCallback1);
            this.key1.setOnClickListener(mCallback2);
            this.key2.setOnClickListener(mCallback3);
            this.key3.setOnClickListener(mCallback4);
            this.key4.setOnClickListener(mCallback5);
            this.key5.setOnClickListener(mCallback6);
            this.key6.setOnClickListener(mCallback7);
            this.key7.setOnClickListener(mCallback8);
            this.key8.setOnClickListener(mCallback9);
            this.key9.setOnClickListener(mCallback10);
            this.keyDot.setOnClickListener(mCallback11);
            this.keyDelete.setOnClickListener(mCallback12);
            this.closeButton.setOnClickListener(mCallback13);
            this.confirmButton.setOnClickListener(mCallback14);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onShow(callbackArg_0);
                }
                break;
            }
            case 14: {
                com.pelmezo.ktv.ViewCallback popupHandler = mPopupHandler;
                // A click before setPopupHandler does nothing.
                if (popupHandler != null) {
                    popupHandler.onHide(callbackArg_0);
                }
                break;
            }
        }
    }

}
