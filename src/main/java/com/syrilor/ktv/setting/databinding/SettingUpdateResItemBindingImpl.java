/*
 * Fills one progress row from an UpdateResBean: the item name, an icon and a text for the state,
 * and count and speed labels shown only when the bean's show flag is true. setUpdateItem, which
 * setVariable also reaches through the BR.viewModel id, stores the bean, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings copies and clears the
 * bits under the lock, reads every bean value once, builds the two labels from string resources
 * and writes all five child views whenever either bit is set.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

public class SettingUpdateResItemBindingImpl extends SettingUpdateResItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, none of the six slots is filled by resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    public SettingUpdateResItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout. Slots 1 to 5 go to the super constructor as one
        // ImageView and four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SettingUpdateResItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.stateIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.songName.setTag(null);
        this.speedText.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes every view even before any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 without loss, because the single 0x3 mask
                // treats both bits alike.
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
        // The item is registered under BR.viewModel, and other ids return false. A
        // value that is not an UpdateResBean fails the cast.
        if (BR.viewModel == variableId) {
            setUpdateItem((com.syrilor.ktv.setting.diskmachine.updateres.bean.UpdateResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateItem(@Nullable com.syrilor.ktv.setting.diskmachine.updateres.bean.UpdateResBean UpdateItem) {
        this.mUpdateItem = UpdateItem;
        synchronized(this) {
            // The item is stored before the bit is set, so the pass that follows reads the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Zeroed in the same locked step as the copy, so an item set during this pass raises a
            // new bit instead of being lost.
            mDirtyFlags = 0;
        }
        com.syrilor.ktv.setting.diskmachine.updateres.bean.UpdateResBean updateItem = mUpdateItem;
        int updateItemState = 0;
        double updateItemSpeed = 0.0;
        java.lang.String speedAndroidStringSettingUpdateSongSpeed = null;
        java.lang.String countAndroidStringSettingUpdateSongCount = null;
        java.lang.String speedAndroidStringSettingUpdateSongSpeedS = null;
        int updateItemCount = 0;
        java.lang.String updateItemItemName = null;
        boolean updateItemIsShow = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps the defaults: count 0, state 0, speed 0.0, a null name and
                // show false, which hides the count and speed labels.
                if (updateItem != null) {
                    // read updateItem.count
                    updateItemCount = updateItem.getCount();
                    // read updateItem.state
                    updateItemState = updateItem.getState();
                    // read updateItem.show
                    updateItemIsShow = updateItem.isShow();
                    // read updateItem.speed
                    updateItemSpeed = updateItem.getSpeed();
                    // read updateItem.itemName
                    updateItemItemName = updateItem.itemName;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(updateItemIsShow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/setting_update_song_count
                countAndroidStringSettingUpdateSongCount = this.countText.getResources().getString(R.string.setting_update_song_count);


                // read @string/setting_update_song_speed
                speedAndroidStringSettingUpdateSongSpeed = this.speedText.getResources().getString(R.string.setting_update_song_speed);


                // read @string/setting_update_song_speed_s
                speedAndroidStringSettingUpdateSongSpeedS = this.speedText.getResources().getString(R.string.setting_update_song_speed_s);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            int countTextAndroidVisibilityGone;
            // A show value of true gives 0, which is View.VISIBLE. False gives INVISIBLE, so the
            // hidden labels still keep their space in the layout.
            if(updateItemIsShow) {
                countTextAndroidVisibilityGone = 0;
            }
            else {
                countTextAndroidVisibilityGone = android.view.View.INVISIBLE;
            }

            // State 0 reaches both state adapters when the item is null.
            com.pelmezo.ktv.UpdateStateBindingAdapter.updateImageState(this.stateIcon, updateItemState);
            this.countText.setVisibility(countTextAndroidVisibilityGone);
            // The label is the resource text followed by the count. For example, count 12 appends
            // "12"; the empty strings force string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, ("" + countAndroidStringSettingUpdateSongCount + updateItemCount + ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songName, updateItemItemName);
            this.speedText.setVisibility(countTextAndroidVisibilityGone);
            // Speed is a double, so 1.5 prints as "1.5" and 2 as "2.0", placed between the two
            // speed resource strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, ("" + speedAndroidStringSettingUpdateSongSpeed + updateItemSpeed + speedAndroidStringSettingUpdateSongSpeedS + ""));
            com.pelmezo.ktv.UpdateStateBindingAdapter.updateTextState(this.state, updateItemState);
        }
    }
}
