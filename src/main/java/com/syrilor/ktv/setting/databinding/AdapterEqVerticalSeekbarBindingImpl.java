package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmezo.ktv.EqSeekBarEntity;
import com.syrilor.ktv.setting.views.custom.VerticalSeekBar;

/**
 * Binds the adapter eq vertical seekbar layout: band.value to the value text and band.hz to the
 * frequency text; EQVerticalAdapter sets up the seek bar itself.
 */
public class AdapterEqVerticalSeekbarBindingImpl extends AdapterEqVerticalSeekbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // bit 0: band, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public AdapterEqVerticalSeekbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AdapterEqVerticalSeekbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (VerticalSeekBar) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        this.seekBar.setTag(null);
        this.hzText.setTag(null);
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
        return false;
    }

    @Override
    public void setBand(@Nullable EqSeekBarEntity band) {
        this.mBand = band;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        EqSeekBarEntity band = mBand;
        String bandValue = null;
        String bandHz = null;

        if ((dirtyFlags & 0x3L) != 0 && band != null) {
            bandValue = String.valueOf(band.getValue());
            bandHz = band.getHz();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, bandValue);
            TextViewBindingAdapter.setText(this.hzText, bandHz);
        }
    }
}
