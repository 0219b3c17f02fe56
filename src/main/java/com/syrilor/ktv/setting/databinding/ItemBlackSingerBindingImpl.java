/*
 * Links one artist row's views to three bound values and turns taps on two of its text views into
 * listener calls. Each setter stores its value, sets its dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock and touches only the
 * views whose inputs changed. The click listeners are made once in the constructor with fixed
 * source ids, and onPositionClick reads artist, position and listener at tap time, so a tap sees
 * the newest values even before a pending rebind has run.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;

/**
 * Binds one artist row: the artist's name goes into tvAction, and two clicks go through
 * onPositionClick to the listener. Dirty bits are 0x1 artist, 0x2 position, 0x4 listener and 0x8
 * full rebind.
 */
public class ItemBlackSingerBindingImpl extends ItemBlackSingerBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings is asked for 5 slots, 0 to 4. Slot 0 is the root layout, and this entry puts
        // iv_head in slot 4, which the constructor casts to ImageView, so the two numbers must
        // stay in step.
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

    public ItemBlackSingerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBlackSingerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        primaryClickListener = new com.pelmezo.ktv.PositionClickListener(this, 2);
        // The source ids must match the cases in onPositionClick: 1 calls onAdd and 2 calls
        // onRemove.
        secondaryClickListener = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // Called after both listener fields are assigned, so the rebind it requests finds them
        // set. Its value 0x8 passes both masks in executeBindings (0x9 and 0x8), so every view is
        // bound.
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
            // The Object is unboxed to int, so the position variable must be a non-null Integer or
            // this cast throws.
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
            // Bits are ORed in, so several setter calls before one rebind merge into a single
            // pass; for example, setArtist then setListener leaves 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.artist);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // No view uses the position, so bit 0x2 passes neither mask in executeBindings. It
            // only makes hasPendingBindings true, and the value itself is read at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.pelmezo.ktv.ArtistActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are watched and
        // there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter that runs after this sets a
            // fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String artistName = null;
        com.syrilor.ktv.feature.entity.Artist artist = mArtist;

        // Mask 0x9 is artist or full rebind. Example: after only setPosition the bits are 0x2, and
        // 0x2 & 0x9 = 0, so the name is neither read nor written.
        if ((dirtyFlags & 0x9L) != 0) {

                if (artist != null) {
                    // read Artist.name
                    artistName = artist.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind because they never change. The name
            // view gets id 1 (onAdd) and the info view gets id 2 (onRemove).
            this.tvSingerName.setOnClickListener(secondaryClickListener);
            this.tvSingerInfo.setOnClickListener(primaryClickListener);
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



        // An id other than 1 or 2 matches no case and does nothing. A null listener also makes the
        // tap a no-op, while a null artist is passed on as it is.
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
