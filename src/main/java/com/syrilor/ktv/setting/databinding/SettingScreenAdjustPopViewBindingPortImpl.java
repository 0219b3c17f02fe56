/*
 * Connects a popup layout to a ServerInfo view model by writing the model's address into titleText
 * and sending clicks on three buttons and six image views to the model's session. Construction
 * fills 13 view slots, creates nine PositionClickListener objects with ids 1 to 9 and calls
 * invalidateAll, so the first pass both attaches listeners and sets the title. Two dirty bits
 * drive executeBindings: 0x1 from setViewModel and 0x2 from invalidateAll. The bits are swapped
 * out under the instance lock, the title follows either bit, and listeners are attached only for
 * 0x2. onPositionClick looks up mViewModel at click time and calls the session method that matches
 * the id.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

/**
 * Acts as the PositionClickCallback for every listener it creates, so all click ids end up in
 * onPositionClick here.
 */
public class SettingScreenAdjustPopViewBindingPortImpl extends SettingScreenAdjustPopViewBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings finds the ll_tv_zoom view by id for slot 11 and the ll_tv_move view for slot
        // 12. No listener or text is set on either of them.
        sViewsWithIds.put(R.id.ll_tv_zoom, 11);
        sViewsWithIds.put(R.id.ll_tv_move, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds slot 2 whatever its name says; its listener has id 1, which zooms in.
     */
    @NonNull
    public final android.widget.ImageView mboundView10;
    /**
     * Slot 3; id 2, zoom out.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Slot 4; id 3, move up.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * Slot 5; id 4, move down.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Slot 6; id 5, move left.
     */
    @NonNull
    public final android.widget.ImageView mboundView5;
    /**
     * Slot 7; id 6, move right.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Id 4, attached to mboundView4, calls moveDown.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    /**
     * Id 2, attached to mboundView2, calls zoomOut.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Id 3, attached to mboundView3, calls moveUp.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    /**
     * Id 1, attached to mboundView10, calls zoomIn.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Id 9, attached to secondButton, calls onConfirm.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback0;
    /**
     * Id 7, attached to thirdButton, calls reset.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    /**
     * Id 8, attached to firstButton, calls onCancel.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Id 5, attached to mboundView5, calls moveLeft.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Id 6, attached to mboundView6, calls moveRight.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    // variables
    public long mDirtyFlags = -1L;

    public SettingScreenAdjustPopViewBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SettingScreenAdjustPopViewBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots 9, 10 and 8 as Buttons, slot 12 as a ConstraintLayout, slot 11 as a
        // LinearLayout and slot 1 as an AppCompatTextView. Any other view type in those slots
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags of the views from slots 0 to 10. The two views found by id in slots 11
        // and 12 keep theirs.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[2];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[7];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        // Associates this binding with the root view so it can be retrieved from it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.pelmezo.ktv.PositionClickListener(this, 4);
        mCallback8 = new com.pelmezo.ktv.PositionClickListener(this, 2);
        mCallback12 = new com.pelmezo.ktv.PositionClickListener(this, 3);
        mCallback4 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        mCallback0 = new com.pelmezo.ktv.PositionClickListener(this, 9);
        mCallback10 = new com.pelmezo.ktv.PositionClickListener(this, 7);
        mCallback14 = new com.pelmezo.ktv.PositionClickListener(this, 8);
        mCallback2 = new com.pelmezo.ktv.PositionClickListener(this, 5);
        mCallback6 = new com.pelmezo.ktv.PositionClickListener(this, 6);
        // Placed after the listener fields are set, because the pass it queues attaches them. It
        // also turns the initial -1L, with every bit set, into exactly 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment wipes a pending 0x1, which does no harm because 0x2 & 0x3 is
                // also nonzero and the address is read again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean a change has been recorded that executeBindings has not applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled. Other ids return false. A value that is not a
     * ServerInfo fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelmezo.ktv.ServerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelmezo.ktv.ServerInfo ViewModel) {
        // Stored first so the pass triggered by the new bit reads this model. With null, the next
        // pass sets titleText to a null address and clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the super constructor, there is nothing observable to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock keeps a concurrent setViewModel
            // from being lost: its bit lands after the reset and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddress = null;
        com.pelmezo.ktv.ServerInfo viewModel = mViewModel;

        // Either bit passes. For example, flags 0x2 give 0x2 & 0x3 = 0x2, so even a full
        // invalidation with no model runs this block and leaves the address null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
        }
        // Skipped after setViewModel alone, since 0x1 & 0x2 = 0. The listeners need no update,
        // because onPositionClick reads the model on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnClickListener(mCallback14);
            this.secondButton.setOnClickListener(mCallback0);
            this.thirdButton.setOnClickListener(mCallback10);
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask as the read, so the text always matches the value read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAddress);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelmezo.ktv.ServerInfo viewModel = mViewModel;
        // viewModel.session
        com.pelmezo.ktv.ScreenAdjustActions viewModelSession = null;
        // viewModel.session
        com.pelmezo.ktv.DialogCallback viewModelSession1 = null;
        // viewModel.session != null
        boolean viewModelSessionJavaLangObjectNull = false;



        // Switches on the listener id: 1 zoomIn, 2 zoomOut, 3 moveUp, 4 moveDown, 5 moveLeft, 6
        // moveRight, 7 reset, 8 onCancel, 9 onConfirm. Ids outside 1 to 9, a null model or a null
        // session fall through with no effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.session
                    viewModelSession = viewModel.getSession();

                    // viewModel.session != null
                    viewModelSessionJavaLangObjectNull = (viewModelSession) != (null);
                    if (viewModelSessionJavaLangObjectNull) {

                        viewModelSession.zoomIn();
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.session
                    viewModelSession = viewModel.getSession();

                    // viewModel.session != null
                    viewModelSessionJavaLangObjectNull = (viewModelSession) != (null);
                    if (viewModelSessionJavaLangObjectNull) {

                        viewModelSession.zoomOut();
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.session
                    viewModelSession = viewModel.getSession();

                    // viewModel.session != null
                    viewModelSessionJavaLangObjectNull = (viewModelSession) != (null);
                    if (viewModelSessionJavaLangObjectNull) {

                        viewModelSession.moveUp();
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.session
                    viewModelSession = viewModel.getSession();

                    // viewModel.session != null
                    viewModelSessionJavaLangObjectNull = (viewModelSession) != (null);
                    if (viewModelSessionJavaLangObjectNull) {

                        viewModelSession.moveDown();
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.session
                    viewModelSession = viewModel.getSession();

                    // viewModel.session != null
                    viewModelSessionJavaLangObjectNull = (viewModelSession) != (null);
                    if (viewModelSessionJavaLangObjectNull) {

                        viewModelSession.moveLeft();
                    }
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.session
                    viewModelSession = viewModel.getSession();

                    // viewModel.session != null
                    viewModelSessionJavaLangObjectNull = (viewModelSession) != (null);
                    if (viewModelSessionJavaLangObjectNull) {

                        viewModelSession.moveRight();
                    }
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.session
                    viewModelSession = viewModel.getSession();

                    // viewModel.session != null
                    viewModelSessionJavaLangObjectNull = (viewModelSession) != (null);
                    if (viewModelSessionJavaLangObjectNull) {

                        viewModelSession.reset();
                    }
                }
                break;
            }
            // For ids 8 and 9 the session is held as a DialogCallback rather than a
            // ScreenAdjustActions, so whatever getSession returns must fit both types.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.session
                    viewModelSession1 = viewModel.getSession();

                    // viewModel.session != null
                    viewModelSessionJavaLangObjectNull = (viewModelSession1) != (null);
                    if (viewModelSessionJavaLangObjectNull) {

                        viewModelSession1.onCancel();
                    }
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.session
                    viewModelSession1 = viewModel.getSession();

                    // viewModel.session != null
                    viewModelSessionJavaLangObjectNull = (viewModelSession1) != (null);
                    if (viewModelSessionJavaLangObjectNull) {

                        viewModelSession1.onConfirm();
                    }
                }
                break;
            }
        }
    }
}
