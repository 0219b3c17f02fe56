/*
 * Binds one suggested-song row. The row's views are found by mapBindings without an id map, and
 * each Song is rendered into the cover image and the two texts. setSong stores the song, sets flag
 * 0 and requests a rebind. invalidateAll sets flag 1. executeBindings snapshots and clears the
 * flags under the instance lock, reads the song's fields, then applies them to the views whenever
 * either flag was set.
 */
package com.pelmezo.biz_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_centerControl.BR;

public class SearchGuessItemBindingImpl extends SearchGuessItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include table or id map, mapBindings fills its four slots only from views tagged
        // for binding in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchGuessItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchGuessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. Slot 3 goes to artistNameText and slot 2 to titleText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags left on the bound views once they have been mapped.
        this.coverImage.setTag(null);
        this.artistNameText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 1 (0x2), so the first pass binds the views even before any song is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.song is accepted; any other id returns false so the caller knows nothing was
        // set.
        if (BR.song == variableId) {
            setSong((com.syrilor.ktv.feature.entity.Song) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSong(@Nullable com.syrilor.ktv.feature.entity.Song song) {
        this.mSong = song;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that song changed, then schedules a pass to apply it
        // to the views.
        notifyPropertyChanged(BR.song);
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
            // The flags are copied and cleared in one locked step, so a setSong during the pass
            // sets them again and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String songArtistName = null;
        java.lang.String songTitle = null;
        java.lang.String songArtistID = null;
        com.syrilor.ktv.feature.entity.Song song = mSong;

        // Mask 0x3 covers flag 0 (song) and flag 1 (invalidate all). For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null song leaves all three strings null, so the image binder gets a null
                // artist id and both texts are set to null.
                if (song != null) {
                    // read song.artistID
                    songArtistID = song.getArtistID();
                    // read song.title
                    songTitle = song.getTitle();
                    // read song.artistName
                    songArtistName = song.getArtistName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The artist id, not the name, drives the cover image; the name and title go to the
            // text views through the standard TextView adapter.
            com.pelmezo.ktv.SingerImageBinding.bindSingerImage(this.coverImage, songArtistID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistNameText, songArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, songTitle);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): song
        flag 1 (0x2L): null
        flag mapping end*/
}
