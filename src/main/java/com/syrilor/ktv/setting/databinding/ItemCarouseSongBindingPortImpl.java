/*
 * Holds the song, row index and SongActionListener behind one row's views and updates only what
 * changed. Setters store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, then writes the title and artist text when the
 * song bit or the full-invalidate bit 0x8 is set. It attaches the button listeners only on 0x8.
 * Button clicks come back through PositionClickListener into onPositionClick, which reads the
 * current fields and calls the matching SongActionListener method.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

/**
 * Same row binding as the other implementation: title and artist text, and three buttons that
 * report through onPositionClick using source ids 1 to 3.
 */
public class ItemCarouseSongBindingPortImpl extends ItemCarouseSongBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-only views to their slots in the bindings array; here that is iv_head at slot 6.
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
     * Created in the constructor and attached in executeBindings. Each field's source id, not its
     * name, decides the callback: 2 leads to onAdd, 3 to onRemove(song, index) and 1 to onSelect.
     */
    @Nullable
    public final android.view.View.OnClickListener removeClickListener;
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    @Nullable
    public final android.view.View.OnClickListener playClickListener;

    public ItemCarouseSongBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 7-slot view array that the three-argument constructor unpacks: the root at
        // slot 0, the id-matched iv_head at slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCarouseSongBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // This runs after the field initializer, so the all-ones mDirtyFlags becomes 0x8 and the
        // first scheduled pass attaches all three listeners and writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing discards pending index, song or listener bits. 0x8
                // already triggers every view write, so the next pass still shows the current
                // song.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including 0x1 and 0x4, which lead to a pass that changes no view.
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
            // setIndex takes an int, so the cast Integer is unboxed and a null value throws
            // NullPointerException. A null song or listener is accepted and stored.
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
            // The index appears in no view, so this rebind leaves the screen unchanged;
            // onPositionClick reads the new value on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setSong(@Nullable com.syrilor.ktv.feature.entity.Song Song) {
        this.mSong = Song;
        synchronized(this) {
            // The song bit is one half of the 0xa mask, so the next pass rewrites both text views
            // from the new song.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.pelmezo.ktv.SongActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 is tested by no mask. The listener takes effect because onPositionClick reads
            // mListener on every click, not through a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered with the base class, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter called during the pass sets new
        // bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSongString = null;
        java.lang.String singerStringEmpty = null;
        com.syrilor.ktv.feature.entity.Song song = mSong;

        // Runs when the song changed (0x2) or on full invalidation (0x8). If the song is null,
        // both strings remain null and both text views are given null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (song != null) {
                    androidxDatabindingViewDataBindingSongString = song.getTitle();
                    singerStringEmpty = song.getArtistName();
                }
        }
        // Listeners are set once, on a full invalidation, and the same three objects serve for the
        // binding's lifetime.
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
     * The listener, index and song are read when the click happens; the View argument is ignored.
     * Example: secondaryButton was given id 3, so pressing it calls onRemove with the current song
     * and the last index set. A null listener, or an unknown id, does nothing.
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
