/*
 * Binds the same three values to the same row views as ItemBlackSingerBindingImpl, with the same
 * visible result: the artist name fills tvAction, a tap on tvSingerName calls onAdd, and a tap on
 * tvSingerInfo calls onRemove with the current position. Setters record dirty bits and request a
 * rebind, and executeBindings takes and clears them under lock before updating views. Only the
 * pairing between listener fields and source ids differs from that class, and executeBindings
 * attaches the fields so that each view still reaches the same case in onPositionClick.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

public class ItemBlackSingerBindingPortImpl extends ItemBlackSingerBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This is slot 4 of the 5-slot array from mapBindings. The constructor casts it to
        // ImageView, so this number and that cast must change together.
        sViewsWithIds.put(R.id.iv_head, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener primaryClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondaryClickListener;

    public ItemBlackSingerBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBlackSingerBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here decides which view each base-class field gets; slot 0 is taken
        // separately below as rootLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.tvSingerName.setTag(null);
        this.tvSingerInfo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // The ids here are the reverse of the other layout: primary is 1 (onAdd) and
        // secondary is 2 (onRemove). executeBindings swaps the views to match.
        secondaryClickListener = new com.pelmezo.ktv.PositionClickListener(this, 2);
        // Comes after both listener fields are assigned, so the rebind it requests sees them. The
        // 0x8 it stores matches every branch in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.artist == variableId) {
            setArtist((com.syrilor.ktv.feature.entity.Artist) variable);
        }
        else if (BR.position == variableId) {
            // Unboxing cast: a null or non-Integer position throws here instead of being ignored.
            setPosition((int) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.pelmezo.ktv.ArtistActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArtist(@Nullable com.syrilor.ktv.feature.entity.Artist Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.artist);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 0x2 matches neither 0x9 nor 0x8 in executeBindings, so a new position updates no
            // view. onPositionClick reads it when the info view is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.pelmezo.ktv.ArtistActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // The same holds for the listener: 0x4 triggers no view work, because the click
            // listeners were attached once and look the listener up only when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to the constructor, there are no observables to track, so no
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so bits set by a concurrent
            // setter survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String artistName = null;
        com.syrilor.ktv.feature.entity.Artist artist = mArtist;

        // Example: setArtist gives 0x1, and 0x1 & 0x9 = 1, so the name is read again. A null
        // artist sends null to tvAction.
        if ((dirtyFlags & 0x9L) != 0) {

                if (artist != null) {
                    // read Artist.name
                    artistName = artist.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The name view still ends up on id 1 (onAdd) and the info view on id 2
            // (onRemove), as in the other layout.
            this.tvSingerName.setOnClickListener(primaryClickListener);
            this.tvSingerInfo.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, artistName);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // Artist
        com.syrilor.ktv.feature.entity.Artist artist = mArtist;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.pelmezo.ktv.ArtistActionListener listener = mListener;
        // position
        int position = mPosition;



        // The locals above were read at tap time. Ids other than 1 and 2 do nothing, and with no
        // listener set a tap is dropped.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onAdd(artist);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onRemove(artist, position);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Artist
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
