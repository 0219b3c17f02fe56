/*
 * Shows one progress row for an UpdateResBean: its name in songName, its state through two adapter
 * calls, and count and speed labels that are visible only while the bean's show flag is true.
 * setUpdateItem, reached from setVariable under the BR.viewModel id, stores the bean, raises dirty
 * bit 0x1 and asks for a rebind. invalidateAll raises bit 0x2. executeBindings swaps the bits out
 * under the lock, reads the bean once, builds both label strings into locals and then applies all
 * values to the five child views whenever either bit is present.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

public class SettingUpdateResItemBindingPortImpl extends SettingUpdateResItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: no included layouts and no views matched by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    public SettingUpdateResItemBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5. Slot 0 is the root ConstraintLayout, and the other five are cast for
        // the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SettingUpdateResItemBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Sets the first rebind in motion so the row is drawn with default values before an item
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is harmless here: 0x2 and 0x1 both pass the 0x3 mask,
                // and that mask decides everything in executeBindings.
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
        // The item uses the BR.viewModel id, and any other id returns false. A
        // value of another type fails the cast.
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
            // Raised only after the new item is stored, so the resulting pass cannot read the old
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Notifies under BR.viewModel, the same id that setVariable accepts for the item.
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
            // Clearing inside the lock means a setUpdateItem that arrives mid-pass sets a fresh
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.syrilor.ktv.setting.diskmachine.updateres.bean.UpdateResBean updateItem = mUpdateItem;
        int updateItemState = 0;
        double updateItemSpeed = 0.0;
        java.lang.String speedAndroidStringSettingUpdateSongSpeed = null;
        java.lang.String speedAndroidStringSettingUpdateSongSpeedS = null;
        java.lang.String countAndroidStringSettingUpdateSongCount = null;
        int updateItemCount = 0;
        // Starts at 0 and is set again on every pass that writes views, so its starting value
        // never reaches a view.
        int countTextAndroidVisibilityGone = 0;
        java.lang.String updateItemItemName = null;
        boolean updateItemIsShow = false;
        java.lang.String speedAndroidStringSettingUpdateSongSpeedUpdateItemSpeedAndroidStringSettingUpdateSongSpeedS = null;
        java.lang.String countAndroidStringSettingUpdateSongCountUpdateItemCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without an item the defaults stand: count 0, state 0, speed 0.0, a null name and
                // show false.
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

            // True maps to 0, which is View.VISIBLE. False maps to INVISIBLE, which hides both
            // labels but keeps their space.
            if(updateItemIsShow) {
                countTextAndroidVisibilityGone = 0;
            }
            else {
                countTextAndroidVisibilityGone = android.view.View.INVISIBLE;
            }

            // Resource text followed by the count. For example, a count of 7 yields that text plus
            // "7".
            countAndroidStringSettingUpdateSongCountUpdateItemCount = ("" + countAndroidStringSettingUpdateSongCount + updateItemCount + "");
            // The double speed is formatted by string concatenation, so 3.25 becomes "3.25" and 4
            // becomes "4.0", placed between the two speed strings.
            speedAndroidStringSettingUpdateSongSpeedUpdateItemSpeedAndroidStringSettingUpdateSongSpeedS = ("" + speedAndroidStringSettingUpdateSongSpeed + updateItemSpeed + speedAndroidStringSettingUpdateSongSpeedS + "");

            // Both state adapters receive the same int, which is 0 when no item is set.
            com.pelmezo.ktv.UpdateStateBindingAdapter.updateImageState(this.stateIcon, updateItemState);
            this.countText.setVisibility(countTextAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countAndroidStringSettingUpdateSongCountUpdateItemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songName, updateItemItemName);
            this.speedText.setVisibility(countTextAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, speedAndroidStringSettingUpdateSongSpeedUpdateItemSpeedAndroidStringSettingUpdateSongSpeedS);
            com.pelmezo.ktv.UpdateStateBindingAdapter.updateTextState(this.state, updateItemState);
        }
    }
}
