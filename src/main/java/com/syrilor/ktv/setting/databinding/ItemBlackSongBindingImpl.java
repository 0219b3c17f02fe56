/*
 * Fills one song row from a Song and turns taps on three buttons into listener calls. Setters
 * store a value, set their dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the object's lock and redoes only the work those bits select. Each click listener
 * carries a fixed source id, and onPositionClick turns it into a listener call with the song,
 * index and listener current at tap time, so taps need no rebind to see new values.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

/**
 * Binds one song row: title and artist name go into two text views, and three buttons go through
 * onPositionClick. Dirty bits are 0x1 index, 0x2 song, 0x4 listener and 0x8 full rebind.
 */
public class ItemBlackSongBindingImpl extends ItemBlackSongBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts iv_head in slot 6 of the 7-slot array from mapBindings. The constructor casts slot
        // 6 to ImageView, so the two must agree.
        sViewsWithIds.put(R.id.iv_head, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener primaryClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondaryClickListener;
    @Nullable
    public final android.view.View.OnClickListener selectClickListener;

    public ItemBlackSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemBlackSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order sets the base-class fields: 4 is the primary button, 5 the secondary, 6 the
        // image, 3 the select button, 1 the title and 2 the artist. Slot 0 becomes rootLayout
        // below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on every view except the image in slot 6, which comes from
        // sViewsWithIds.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectButton.setTag(null);
        this.titleView.setTag(null);
        this.artistView.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new com.pelmezo.ktv.PositionClickListener(this, 2);
        secondaryClickListener = new com.pelmezo.ktv.PositionClickListener(this, 3);
        // The ids must match onPositionClick: 1 calls onSelect, 2 calls onAdd and
        // 3 calls onRemove.
        selectClickListener = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // Called last, so the rebind it requests finds all three listener fields assigned. It sets
        // the dirty bits to 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings (0xa and 0x8), so one full pass
                // binds both the text and the listeners.
                mDirtyFlags = 0x8L;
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
        // The index travels under the variable id BR.position, not a separate index id. A null or
        // non-Integer value fails the unboxing cast.
        if (BR.position == variableId) {
            setIndex((int) variable);
        }
        else if (BR.song == variableId) {
            setSong((com.syrilor.ktv.feature.entity.Song) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.pelmezo.ktv.SongActionListener) variable);
        }
        else {
            // Any other id is left unhandled and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a new index updates no view.
            // onPositionClick reads it when the secondary button is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setSong(@Nullable com.syrilor.ktv.feature.entity.Song Song) {
        this.mSong = Song;
        synchronized(this) {
            // Bits accumulate until executeBindings clears them; for example, setSong then
            // setListener leaves 0x6, and 0x6 & 0xa = 2 refreshes the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.pelmezo.ktv.SongActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, because the constructor passes a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked block, so a setter running after it leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrilor.ktv.feature.entity.Song song = mSong;
        java.lang.String songTitle = null;
        java.lang.String songArtistName = null;

        // Mask 0xa is song or full rebind. Example: after only setIndex the bits are 0x1, and 0x1
        // & 0xa = 0, so the text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null song both strings stay null, and both text views are given null.
                if (song != null) {
                    // read Song.title
                    songTitle = song.getTitle();
                    // read Song.artistName
                    songArtistName = song.getArtistName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full rebind. The primary button goes to id 2
            // (onAdd), the secondary button to id 3 (onRemove) and the
            // select button to id 1 (onSelect).
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
            this.selectButton.setOnClickListener(selectClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, songTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistView, songArtistName);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Song
        com.syrilor.ktv.feature.entity.Song song = mSong;
        // listener
        com.pelmezo.ktv.SongActionListener listener = mListener;
        // index
        int index = mIndex;



        // Unmatched ids call nothing. A null listener turns every tap into a no-op, and a null
        // song is passed through unchanged.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onSelect(song);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onAdd(song);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onRemove(song, index);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): Song
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
