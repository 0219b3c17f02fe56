/*
 * Shows a VolumeItem in a volume row: the volume drives the seek bar's progress, the icon and
 * title are drawn on the label, and the visible flag shows or hides one further view. setVolume
 * raises dirty bit 0x1 and invalidateAll sets 0x2, and each asks the runtime for a rebind.
 * executeBindings reads and clears the bits under the lock and, when either is set, reads the item
 * once and writes all four values.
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

public class SettingItemDefaultVolumeBindingPortImpl extends SettingItemDefaultVolumeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 12 go to views that have no expression and are found by id, after the root at
        // 0 and the tagged label, seek bar and bound view at 1 to 3.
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

    public SettingItemDefaultVolumeBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapBindings pass over the root fills a 13-slot array covering every tagged or
        // id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SettingItemDefaultVolumeBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 becomes the add button, slot 4 the subtract button, slot 2 the seek bar and slot
        // 1 the label in the superclass fields.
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
        // Tags are cleared only on the four expression-bound views; views found by id keep theirs.
        this.volumeSeekBar.setTag(null);
        this.volumeLabel.setTag(null);
        setRootTag(root);
        // Starts with a full bind pending, so the row is filled before any VolumeItem is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, dropping the all-ones initial value and any bits already
                // pending.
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
        // Only BR.item is accepted and passed to setVolume; other ids return false, and a value of
        // another type fails on the cast.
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
        // Listeners are told under BR.item, the id setVariable handles, though the value is stored
        // in mVolume.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step makes a setVolume during binding raise
        // its bit afresh and get another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int volumeVolume = 0;
        android.graphics.drawable.Drawable volumeIcon = null;
        boolean volumeVisible = false;
        int volumeVisible1 = 0;
        java.lang.String volumeTitle = null;
        // With a null item the defaults are kept: progress 0, no drawable, null title and a GONE
        // view.
        com.pelmezo.ktv.VolumeItem volume = mVolume;

        // 0x3 combines the item bit 0x1 and the full-rebind bit 0x2; if neither is set, nothing is
        // read or written.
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
            // 0x4 or 0x8 marks the chosen visibility branch in the local copy, while the writes
            // test only 0x3.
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
        // Example: volume 75 with visible false gives progress 75 and a GONE bound view, with the
        // item's title and top drawable on the label.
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
