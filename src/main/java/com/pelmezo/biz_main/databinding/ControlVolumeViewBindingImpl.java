/*
 * Binds the layout variant that has a mic volume text between two dot rows. mapBindings fills a
 * seventeen-slot array, and the constructor maps slots 1 to 16 onto the shared parent's arguments.
 * It passes null for the mic seek bar and the two mid-dot rows, which have no ids here. Slot 0
 * becomes rootLayout. Rebinding carries no data and only resets dirtyFlags.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

import net.center.blurview.ShapeBlurView;

public class ControlVolumeViewBindingImpl extends ControlVolumeViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 16, and these numbers are the indices the constructor below reads.
        // Reordering entries here requires matching changes there.
        sViewsWithIds.put(R.id.volume_layout, 1);
        sViewsWithIds.put(R.id.blurview, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.cl_mic_container, 4);
        sViewsWithIds.put(R.id.iv_mic_icon, 5);
        sViewsWithIds.put(R.id.btn_mic_minus, 6);
        sViewsWithIds.put(R.id.left_dots, 7);
        sViewsWithIds.put(R.id.tv_mic_volume, 8);
        sViewsWithIds.put(R.id.right_dots, 9);
        sViewsWithIds.put(R.id.btn_mic_add, 10);
        sViewsWithIds.put(R.id.view_divide, 11);
        sViewsWithIds.put(R.id.cl_music_container, 12);
        sViewsWithIds.put(R.id.iv_music_icon, 13);
        sViewsWithIds.put(R.id.btn_music_minus, 14);
        sViewsWithIds.put(R.id.bar_music, 15);
        sViewsWithIds.put(R.id.btn_music_add, 16);
    }

    // variables
    public long dirtyFlags = -1L;

    public ControlVolumeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ControlVolumeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nulls fill the barMic, llMidDotsA and llMidDotsB parameters. For example, tvMicVolume
        // comes from slot 8 (tv_mic_volume) and barMusic from slot 15 (bar_music).
        super(bindingComponent, root, 0
                , null
                , (SeekBar) bindings[15]
                , (ShapeBlurView) bindings[2]
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[16]
                , (AppCompatButton) bindings[14]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[12]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[13]
                , (LinearLayout) bindings[7]
                , null
                , null
                , (LinearLayout) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[11]
                , (ConstraintLayout) bindings[1]);
        // Slot 0 is the root layout itself, a ConstraintLayout here, and is distinct from
        // volumeLayout in slot 1.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // The flag is set to 1 under the lock before the rebind is requested, so
        // hasPendingBindings already reports true by the time executeBindings is scheduled.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
