/*
 * Wires the adjust panel's buttons, direction layouts and toggle images to a PlaybackCallback
 * through six PositionClickListener objects, each tagged with a source id. When a view is clicked,
 * its listener calls onPositionClick with that id, and the switch there picks the callback method
 * using whichever model is stored at that moment. The first full binding pass attaches the
 * listeners. mDirtyFlags holds 0x2 for a full invalidation, which is the only bit that pass acts
 * on, and 0x1 for a model change.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.PlaybackCallback;

/**
 * Acts as the click callback, and every listener here is constructed with a reference to this
 * binding.
 */
public class SettingFragmentDisplayTvAdjustBindingPortImpl extends SettingFragmentDisplayTvAdjustBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included. The six id-only views are placed in slots 7 to 12, after the seven
        // tagged views in slots 0 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_tv_scale, 7);
        sViewsWithIds.put(R.id.cl_direction_keyboard, 8);
        sViewsWithIds.put(R.id.tv_top, 9);
        sViewsWithIds.put(R.id.tv_left, 10);
        sViewsWithIds.put(R.id.tv_right, 11);
        sViewsWithIds.put(R.id.tv_bottom, 12);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ImageView toggleOffImage;
    @NonNull
    public final ImageView toggleOnImage;
    /**
     * These final listeners are created in a different order from their ids, which does not matter
     * because each one carries its own id: 2, 3, 1, 4, 5 and 6 in field order.
     */
    @Nullable
    public final android.view.View.OnClickListener progressTwoClick;
    @Nullable
    public final android.view.View.OnClickListener toggleOffClick;
    @Nullable
    public final android.view.View.OnClickListener progressOneClick;
    @Nullable
    public final android.view.View.OnClickListener toggleOnClick;
    @Nullable
    public final android.view.View.OnClickListener finishClick;
    @Nullable
    public final android.view.View.OnClickListener startClick;

    public SettingFragmentDisplayTvAdjustBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13-slot array from mapBindings covers slots 0 to 12, which are all read by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SettingFragmentDisplayTvAdjustBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come from slots 5 and 6, the up and down layouts from 1 and 2, the scale
        // layout from 7 and the keyboard layout from 8. The texts come from 12, 10, 11 and 9, in
        // bottom, left, right and top order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Only the views that get click listeners have their tags cleared, along with the root.
        this.confirmButton.setTag(null);
        this.resetButton.setTag(null);
        this.upLayout.setTag(null);
        this.downLayout.setTag(null);
        // The toggle images are fields of this class alone, so slots 3 and 4 are cast here rather
        // than passed to super.
        this.toggleOffImage = (android.widget.ImageView) bindings[3];
        this.toggleOffImage.setTag(null);
        this.toggleOnImage = (android.widget.ImageView) bindings[4];
        this.toggleOnImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        progressTwoClick = new com.pelmezo.ktv.PositionClickListener(this, 2);
        toggleOffClick = new com.pelmezo.ktv.PositionClickListener(this, 3);
        progressOneClick = new com.pelmezo.ktv.PositionClickListener(this, 1);
        toggleOnClick = new com.pelmezo.ktv.PositionClickListener(this, 4);
        finishClick = new com.pelmezo.ktv.PositionClickListener(this, 5);
        startClick = new com.pelmezo.ktv.PositionClickListener(this, 6);
        // Called after the listeners exist, so the pass it schedules attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation is just 0x2. Assigning it overwrites the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, so a model change alone, with flags at 0x1, still
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id goes through setViewModel so that the dirty bit and the notification
        // happen too. A non-matching id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelmezo.ktv.PlaybackCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelmezo.ktv.PlaybackCallback ViewModel) {
        // Stores the model first, so clicks reach it immediately. The 0x1 bit and the property
        // notification follow, then a rebind is requested.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing maps to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and resets them in one locked step, so a bit set
        // concurrently survives into the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x2 is set. For example, flags of 0x1 skip this block and flags of 0x3
        // attach every listener. Confirm gets id 5, reset 6, up 1, down 2, and the off and on
        // images 3 and 4.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(finishClick);
            this.resetButton.setOnClickListener(startClick);
            this.upLayout.setOnClickListener(progressOneClick);
            this.downLayout.setOnClickListener(progressTwoClick);
            this.toggleOffImage.setOnClickListener(toggleOffClick);
            this.toggleOnImage.setOnClickListener(toggleOnClick);
        }
    }

    // dispatches a click by the source id its ClickListener was created with
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel once per case into a local variable, then null-checks it, so a model
        // cleared between the check and the call cannot be hit. The progress ids 1 and 2 are
        // forwarded as the argument, ids 3 and 4 select false and true for onToggle, 5 calls
        // onFinish and 6 calls onStart. Other ids fall to default and do nothing.
        switch (sourceId) {
            case 1: {
                PlaybackCallback viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onProgress(1);
                }
                break;
            }
            case 2: {
                PlaybackCallback viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onProgress(2);
                }
                break;
            }
            case 3: {
                PlaybackCallback viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onToggle(false);
                }
                break;
            }
            case 4: {
                PlaybackCallback viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onToggle(true);
                }
                break;
            }
            case 5: {
                PlaybackCallback viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFinish();
                }
                break;
            }
            case 6: {
                PlaybackCallback viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStart();
                }
                break;
            }
            default:
                break;
        }
    }
}
