/*
 * Binds a VolumeItem to a volume row: its volume becomes the seek bar's progress, its icon and
 * title go on the label, and its visibility decides whether a divider-like view is shown.
 * setVolume raises dirty bit 0x1 and invalidateAll sets 0x2, each requesting a rebind.
 * executeBindings snapshots and clears the bits under the lock, reads the item once, and writes
 * all four values when either bit was set.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.VolumeItem;

public class SettingItemDefaultVolumeBindingImpl extends SettingItemDefaultVolumeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id and given slots 4 to 12; slots 0 to 3 are
        // taken by the tagged root, label, seek bar and the visibility-bound view.
        sViewsWithIds.put(R.id.iv_volume_sub, 4);
        sViewsWithIds.put(R.id.sl_seekbar, 5);
        sViewsWithIds.put(R.id.sk_volume_bg, 6);
        sViewsWithIds.put(R.id.tv_num_0, 7);
        sViewsWithIds.put(R.id.tv_num_25, 8);
        sViewsWithIds.put(R.id.tv_num_50, 9);
        sViewsWithIds.put(R.id.tv_num_75, 10);
        sViewsWithIds.put(R.id.tv_num_100, 11);
        sViewsWithIds.put(R.id.iv_volume_add, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView3;

    public SettingItemDefaultVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-slot array, one per tagged or id-listed
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SettingItemDefaultVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 12 and 4 as the add and subtract buttons, 2 as the seek
        // bar and 1 as the label.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Only the four views that carry binding tags have them cleared here; the id-found views
        // keep their tags.
        this.volumeSeekBar.setTag(null);
        this.volumeLabel.setTag(null);
        setRootTag(root);
        // Forces a full first bind so progress, icon, title and visibility are set before any
        // VolumeItem arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing the all-ones starting value and any pending
                // bits.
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
        // The item id is routed to setVolume, and any other id returns false.
        if (BR.item == variableId) {
            setVolume((VolumeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVolume(@Nullable VolumeItem Volume) {
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.item, the same id setVariable accepts, even though the
        // property is held as mVolume.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setVolume during binding raises
        // its bit again and gets a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int volumeVolume = 0;
        android.graphics.drawable.Drawable volumeIcon = null;
        boolean volumeVisible = false;
        int volumeVisible1 = 0;
        java.lang.String volumeTitle = null;
        // A null item leaves progress 0, no icon, a null title and the bound view GONE.
        com.pelmezo.ktv.VolumeItem volume = mVolume;

        // Mask 0x3 is the item bit 0x1 or the full-rebind bit 0x2; without them the views are left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (volume != null) {
                    // read item.volume
                    volumeVolume = volume.getVolume();
                    // read item.icon
                    volumeIcon = volume.getIcon();
                    // read item.visible
                    volumeVisible = volume.isVisible();
                    // read item.title
                    volumeTitle = volume.getTitle();
                }
            // Bits 0x4 and 0x8 note the visibility branch in the local copy; the writes below test
            // only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(volumeVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.visible ? View.VISIBLE : View.GONE
                volumeVisible1 = (volumeVisible) ? View.VISIBLE : View.GONE;
        }
        // Example: an item with volume 40, visible true and title set gives progress 40, a VISIBLE
        // bound view and the title with the item's icon drawn above it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setVisibility(volumeVisible1);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.volumeSeekBar, volumeVolume);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.volumeLabel, volumeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeLabel, volumeTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
