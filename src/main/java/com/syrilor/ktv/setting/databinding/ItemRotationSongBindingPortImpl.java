/*
 * Writes one Song's title and artist name into a row's two text views. setSong records the song,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings snapshots and
 * zeroes the flags under the lock and rewrites the text whenever either bit was pending. The
 * delete button is mapped into a field but receives no listener in this class.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

public class ItemRotationSongBindingPortImpl extends ItemRotationSongBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is filled by matching the delete button's id, since it carries no binding tag;
        // nothing here sets its click listener.
        sViewsWithIds.put(R.id.setting_black_delete, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRotationSongBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: root 0, title 1, artist 2, delete button 3, in the order the
        // super call reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRotationSongBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.artistText.setTag(null);
        setRootTag(root);
        // The all-ones flags from the field initializer become 0x2, and the first pass writes the
        // text, null for both views if no song is set yet.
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
        // Only the song id is handled; for any other id this returns false without storing
        // anything.
        if (BR.song == variableId) {
            setSong((com.syrilor.ktv.feature.entity.Song) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSong(@Nullable com.syrilor.ktv.feature.entity.Song Song) {
        this.mSong = Song;
        synchronized(this) {
            // Falls in the 0x3 mask, so the next pass rewrites title and artist from the new song.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed atomically, so a concurrent setSong sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSongString = null;
        java.lang.String songArtistNameAndroidStringUnknown = null;
        com.syrilor.ktv.feature.entity.Song song = mSong;

        // Either pending bit triggers a write. Example: flags 0x1 after setSong(s) make the pass
        // write s's title and artist; with a null song both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (song != null) {
                    androidxDatabindingViewDataBindingSongString = song.getTitle();
                    songArtistNameAndroidStringUnknown = song.getArtistName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSongString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistText, songArtistNameAndroidStringUnknown);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): song
        flag 1 (0x2L): null
    flag mapping end*/
}
