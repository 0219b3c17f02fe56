/*
 * Keeps a row's title and artist text in step with one Song. setSong stores the song, ORs 0x1 into
 * mDirtyFlags and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears
 * both bits under the lock and, if either was set, writes the song's title and artist name. The
 * delete button is mapped but gets no listener here.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

public class ItemRotationSongBindingImpl extends ItemRotationSongBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete button has no binding tag and is matched by id into slot 3; this class never
        // attaches a listener to it.
        sViewsWithIds.put(R.id.setting_black_delete, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRotationSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, title and artist at 1 and 2, and the delete button at 3, as
        // the super call below unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRotationSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Replaces the all-ones initial flags with 0x2, so the first pass writes the text even if
        // no song was set; both views then get null.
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
        // song is the only variable; any other id returns false and changes nothing.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setSong that lands during the pass set a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSongString = null;
        java.lang.String songArtistNameAndroidStringUnknown = null;
        com.syrilor.ktv.feature.entity.Song song = mSong;

        // 0x3 matches either bit. Example: setSong(s) before the first pass leaves 0x3, so one
        // pass writes s's title and artist. A null song sends null to both views.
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
