/*
 * Keeps one list row in step with a Song, a row index and a SongActionListener. Each setter stores
 * its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and writes only the views they cover. Only the song bit
 * and the full-invalidate bit 0x8 reach views; the index and listener are read from their fields
 * when a button is pressed. Three PositionClickListener objects send clicks back to
 * onPositionClick, which chooses the SongActionListener callback by source id.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

/**
 * Binds one song row: title and artist text plus three buttons whose clicks come back through
 * onPositionClick with source ids 1 to 3.
 */
public class ItemCarouseSongBindingImpl extends ItemCarouseSongBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding tag, keyed to their slot in the bindings array; iv_head
     * lands in slot 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three click objects are built once in the constructor and attached only on a full
     * invalidation. Trace them by source id, not by name: removeClickListener (2) ends in onAdd,
     * itemClickListener (3) in onRemove and playClickListener (1) in onSelect.
     */
    @Nullable
    public final android.view.View.OnClickListener removeClickListener;
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    @Nullable
    public final android.view.View.OnClickListener playClickListener;

    public ItemCarouseSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, with the root in slot 0 and iv_head, found by id, in
        // slot 6; the next constructor unpacks it by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCarouseSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectButton.setTag(null);
        this.titleView.setTag(null);
        this.artistView.setTag(null);
        setRootTag(root);
        // listeners
        removeClickListener = new com.pelmezo.ktv.PositionClickListener(this, 2);
        itemClickListener = new com.pelmezo.ktv.PositionClickListener(this, 3);
        playClickListener = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll replaces
        // that with 0x8 and schedules the first pass, which attaches the listeners and writes the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending index, song or listener bits. 0x8 alone still
                // makes executeBindings write both text views and attach the listeners.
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
        if (BR.index == variableId) {
            // The Integer is unboxed into setIndex's int parameter, so a null index throws
            // NullPointerException. A null song or listener is simply stored.
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.song == variableId) {
            setSong((com.syrilor.ktv.feature.entity.Song) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.pelmezo.ktv.SongActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 lies outside every mask in executeBindings, so this rebind writes no view.
            // The new index only reaches the next onRemove call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setSong(@Nullable com.syrilor.ktv.feature.entity.Song Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.pelmezo.ktv.SongActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x4. onPositionClick reads mListener on each click,
            // so a new listener applies from the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so that a setter running while views are written sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSongString = null;
        java.lang.String singerStringEmpty = null;
        com.syrilor.ktv.feature.entity.Song song = mSong;

        // 0xa is the song bit 0x2 or the full-invalidate bit 0x8. With a null song, both strings
        // stay null and both text views receive null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (song != null) {
                    androidxDatabindingViewDataBindingSongString = song.getTitle();
                    singerStringEmpty = song.getArtistName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.primaryButton.setOnClickListener(removeClickListener);
            this.secondaryButton.setOnClickListener(itemClickListener);
            this.selectButton.setOnClickListener(playClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSongString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistView, singerStringEmpty);
        }
    }
    /**
     * Reads the listener, index and song at click time and dispatches on the source id; the
     * clicked View is unused. Example: primaryButton carries id 2, so pressing it calls onAdd with
     * the current song. A null listener, or an id other than 1 to 3, does nothing.
     */
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.pelmezo.ktv.SongActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // index
        int index = mIndex;
        // listener
        com.pelmezo.ktv.SongActionListener listener1 = mListener;
        // song
        com.syrilor.ktv.feature.entity.Song song = mSong;
        // song
        com.syrilor.ktv.feature.entity.Song song1 = mSong;

        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSelect(song);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {
                    listener1.onAdd(song1);
                }
                break;
            }
            case 3: {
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
        flag 1 (0x2L): song
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
