/*
 * Wires the password popup's key buttons, icon and keyboard container to click listeners that
 * forward to an ActionCallback3 model. The constructor maps nineteen views, clears the tags on the
 * tagged views and builds fourteen listeners numbered 1 to 14, each with this binding as its
 * callback, then calls invalidateAll. The first executeBindings, triggered by bit 0x2, attaches
 * each listener to its view. setModel raises only bit 0x1, which attaches nothing, because
 * _internalCallbackOnClick looks up the model afresh on every click and routes by listener number
 * to execute, onClick, onShow or onHide.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_centerControl.BR;

/**
 * Implements ClickCallback so that each ClickListenerImpl calls back into
 * _internalCallbackOnClick with the id it was created with.
 */
public class CommonPwdKeyboardPopupLayoutBindingImpl extends CommonPwdKeyboardPopupLayoutBinding implements com.pelmezo.ktv.ClickListenerImpl.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags are found by id: title_type goes to slot 15, et_device_pwd to
        // 16, tv_pwd_error_tips to 17 and numble_keyboard to 18.
        sViewsWithIds.put(com.pelmezo.lib_common.R.id.title_type, 15);
        sViewsWithIds.put(com.pelmezo.lib_common.R.id.et_device_pwd, 16);
        sViewsWithIds.put(com.pelmezo.lib_common.R.id.tv_pwd_error_tips, 17);
        sViewsWithIds.put(com.pelmezo.lib_common.R.id.numble_keyboard, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public CommonPwdKeyboardPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots hold the root at 0, the tagged clickable views at 1 to 14 and the id-mapped
        // views at 15 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public CommonPwdKeyboardPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btnKeyA is 13, btnKeyB 14, btnKeyE 12 and
        // ivIcon 1. A change to the layout's tags must keep these casts in step.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Tags are cleared on the views mapped from tags, slots 0 to 14; the id-mapped views are
        // left as they are.
        this.btnKeyA.setTag(null);
        this.btnKeyB.setTag(null);
        this.ivIcon.setTag(null);
        this.btnKeyE.setTag(null);
        this.btnKeyF.setTag(null);
        this.btnKeyG.setTag(null);
        this.btnKeyH.setTag(null);
        this.btnKeyI.setTag(null);
        this.btnKeyJ.setTag(null);
        this.btnKeyK.setTag(null);
        this.btnKeyL.setTag(null);
        this.btnKeyM.setTag(null);
        this.btnKeyN.setTag(null);
        this.keyboardLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.pelmezo.ktv.ClickListenerImpl(this, 7);
        mCallback3 = new com.pelmezo.ktv.ClickListenerImpl(this, 3);
        mCallback11 = new com.pelmezo.ktv.ClickListenerImpl(this, 11);
        mCallback5 = new com.pelmezo.ktv.ClickListenerImpl(this, 5);
        mCallback13 = new com.pelmezo.ktv.ClickListenerImpl(this, 13);
        mCallback9 = new com.pelmezo.ktv.ClickListenerImpl(this, 9);
        mCallback1 = new com.pelmezo.ktv.ClickListenerImpl(this, 1);
        mCallback10 = new com.pelmezo.ktv.ClickListenerImpl(this, 10);
        mCallback8 = new com.pelmezo.ktv.ClickListenerImpl(this, 8);
        mCallback6 = new com.pelmezo.ktv.ClickListenerImpl(this, 6);
        mCallback14 = new com.pelmezo.ktv.ClickListenerImpl(this, 14);
        mCallback12 = new com.pelmezo.ktv.ClickListenerImpl(this, 12);
        mCallback4 = new com.pelmezo.ktv.ClickListenerImpl(this, 4);
        mCallback2 = new com.pelmezo.ktv.ClickListenerImpl(this, 2);
        // This runs after the listeners exist, so the first executeBindings never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, which does no harm because executeBindings
                // ignores 0x1 entirely.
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
        // Only BR.model is accepted; other ids return false, and a value that is not an
        // ActionCallback3 throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.pelmezo.ktv.ActionCallback3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmezo.ktv.ActionCallback3 Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 marks the model change, yet executeBindings checks only 0x2, so the rebind
            // requested below updates no views. The new model still takes effect because clicks
            // read this.model directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh: with flags 0x1 alone, 0x1 & 0x2 = 0, so a
        // setModel call skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnKeyA.setOnClickListener(mCallback13);
            this.btnKeyB.setOnClickListener(mCallback14);
            // Pairs each view with its numbered listener: ivIcon 1, btnKeyF to btnKeyN 2 to 10,
            // keyboardLayout 11, btnKeyE 12, btnKeyA 13 and btnKeyB 14, matching the cases below.
            this.ivIcon.setOnClickListener(mCallback1);
            this.btnKeyE.setOnClickListener(mCallback12);
            this.btnKeyF.setOnClickListener(mCallback2);
            this.btnKeyG.setOnClickListener(mCallback3);
            this.btnKeyH.setOnClickListener(mCallback4);
            this.btnKeyI.setOnClickListener(mCallback5);
            this.btnKeyJ.setOnClickListener(mCallback6);
            this.btnKeyK.setOnClickListener(mCallback7);
            this.btnKeyL.setOnClickListener(mCallback8);
            this.btnKeyM.setOnClickListener(mCallback9);
            this.btnKeyN.setOnClickListener(mCallback10);
            this.keyboardLayout.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    // sourceId is the id the clicked view's listener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies this.model to a local before the null check, so a setModel(null)
        // between the check and the call cannot cause a NullPointerException; a null model makes
        // the click do nothing.
        switch(sourceId) {
            case 1: {
                com.pelmezo.ktv.ActionCallback3 model = this.model;
                if (model != null) {
                    // Number 1, the icon, calls execute() without the clicked view.
                    model.execute();
                }
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            // Numbers 2 to 12 (btnKeyF through btnKeyN, keyboardLayout and btnKeyE) all go to
            // onClick, and the view passed is the only thing that distinguishes them here.
            case 12: {
                com.pelmezo.ktv.ActionCallback3 model = this.model;
                if (model != null) {
                    model.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                com.pelmezo.ktv.ActionCallback3 model = this.model;
                if (model != null) {
                    // Number 13, btnKeyA, calls onShow with the clicked view.
                    model.onShow(callbackArg_0);
                }
                break;
            }
            case 14: {
                com.pelmezo.ktv.ActionCallback3 model = this.model;
                if (model != null) {
                    // Number 14, btnKeyB, calls onHide with the clicked view.
                    model.onHide(callbackArg_0);
                }
                break;
            }
            default:
                // Numbers outside 1 to 14 are ignored.
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
