/*
 * Connects the adjust panel's clickable views to a PlaybackCallback. Six PositionClickListener
 * instances are each created with a fixed source id, and a click calls back into onPositionClick
 * with that id, which chooses the callback method. The view model is read at click time, so
 * replacing it needs no new listeners. In mDirtyFlags, bit 0x1 records a view model change and 0x2
 * a full invalidation, and executeBindings attaches the listeners only when 0x2 is set.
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
 * Implements the click callback itself, and each listener is constructed with a reference back to
 * this binding.
 */
public class SettingFragmentDisplayTvAdjustBindingImpl extends SettingFragmentDisplayTvAdjustBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Six views without binding tags are looked up by id and
        // placed in slots 7 to 12 of the 13-slot array.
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
     * Each listener is final and created once in the constructor. The ids they carry, 3, 4, 1, 2,
     * 5 and 6 in field order, are the values onPositionClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener toggleOffClick;
    @Nullable
    public final android.view.View.OnClickListener toggleOnClick;
    @Nullable
    public final android.view.View.OnClickListener progressOneClick;
    @Nullable
    public final android.view.View.OnClickListener progressTwoClick;
    @Nullable
    public final android.view.View.OnClickListener finishClick;
    @Nullable
    public final android.view.View.OnClickListener startClick;

    public SettingFragmentDisplayTvAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots: 0 to 6 from the layout's binding tags and 7 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SettingFragmentDisplayTvAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot mapping is: 5 and 6 are the confirm and reset buttons, 1 and 2 the up and down
        // layouts, 7 the scale layout, 8 the direction keyboard, and 9 to 12 the top, left, right
        // and bottom texts. The leading 0 is the local field count.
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
        // Clears the tags of the views that the bind pass touches, and of the root.
        this.confirmButton.setTag(null);
        this.resetButton.setTag(null);
        this.upLayout.setTag(null);
        this.downLayout.setTag(null);
        // The two toggle images exist only in this class, so they are cast from slots 3 and 4 here
        // instead of being passed to super.
        this.toggleOffImage = (android.widget.ImageView) bindings[3];
        this.toggleOffImage.setTag(null);
        this.toggleOnImage = (android.widget.ImageView) bindings[4];
        this.toggleOnImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        toggleOffClick = new com.pelmezo.ktv.PositionClickListener(this, 3);
        toggleOnClick = new com.pelmezo.ktv.PositionClickListener(this, 4);
        progressOneClick = new com.pelmezo.ktv.PositionClickListener(this, 1);
        progressTwoClick = new com.pelmezo.ktv.PositionClickListener(this, 2);
        finishClick = new com.pelmezo.ktv.PositionClickListener(this, 5);
        startClick = new com.pelmezo.ktv.PositionClickListener(this, 6);
        // Schedules the first pass only after all six listeners are assigned, so each listener
        // already exists when executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which replaces the initial all-ones value and any 0x1 left over
                // from setViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until the next pass clears it. That includes 0x1 from
        // setViewModel, which executeBindings does not act on.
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
        // Only the viewModel id is accepted, and the cast throws ClassCastException for an object
        // that is not a PlaybackCallback. Every other id returns false.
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
        // The field is written before the flag is set, so a click after this call reaches the new
        // model even if no pass has run yet. notifyPropertyChanged then informs observers of this
        // binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to map and no change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags together under the lock, so a bit set during the pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. For example, flags of 0x1 after
        // setViewModel skip this block, while 0x2 or 0x3 attach all six. Confirm maps to id 5,
        // reset to 6, up to 1, down to 2, the off image to 3 and the on image to 4.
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
        // Each case copies mViewModel into a local variable before the null check, so the
        // reference that is checked is the one that gets called, and a click with no model does
        // nothing. Ids 1 and 2 pass their own number to onProgress, 3 and 4 call onToggle with
        // false and true, 5 calls onFinish and 6 calls onStart. Unknown ids are ignored.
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
