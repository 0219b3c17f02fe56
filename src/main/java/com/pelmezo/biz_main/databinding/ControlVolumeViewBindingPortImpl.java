/*
 * Binds a second variant of the volume layout to the same parent type as
 * ControlVolumeViewBindingImpl; the two differ in which views exist. This one has a mic seek bar
 * and two LinearLayout rows (ll_mic, ll_music) but no background image, mic volume text or side
 * dot rows, so those arguments are null. mapBindings fills sixteen slots, slot 0 becomes
 * rootLayout, and rebinding only clears dirtyFlags.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

import net.center.blurview.ShapeBlurView;

public class ControlVolumeViewBindingPortImpl extends ControlVolumeViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.volume_layout, 1);
        sViewsWithIds.put(R.id.blurview, 2);
        sViewsWithIds.put(R.id.cl_mic_container, 3);
        sViewsWithIds.put(R.id.iv_music_icon, 4);
        sViewsWithIds.put(R.id.btn_music_minus, 5);
        sViewsWithIds.put(R.id.bar_music, 6);
        sViewsWithIds.put(R.id.ll_music, 7);
        sViewsWithIds.put(R.id.btn_music_add, 8);
        sViewsWithIds.put(R.id.cl_music_container, 9);
        sViewsWithIds.put(R.id.iv_mic_icon, 10);
        sViewsWithIds.put(R.id.btn_mic_minus, 11);
        sViewsWithIds.put(R.id.bar_mic, 12);
        sViewsWithIds.put(R.id.ll_mic, 13);
        sViewsWithIds.put(R.id.btn_mic_add, 14);
        // view_divide takes the last number, 15, which together with the root slot gives the array
        // length of 16 requested below.
        sViewsWithIds.put(R.id.view_divide, 15);
    }

    // variables
    public long dirtyFlags = -1L;

    public ControlVolumeViewBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, one fewer than the other variant, because this layout registers fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ControlVolumeViewBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ll_mic (slot 13) is passed as llMidDotsA and ll_music (slot 7) as llMidDotsB.
        // tvMicVolume receives null, so the parent's tvMicVolume field is null for this variant
        // and callers must check it.
        super(bindingComponent, root, 0
                , (SeekBar) bindings[12]
                , (SeekBar) bindings[6]
                , (ShapeBlurView) bindings[2]
                , (AppCompatButton) bindings[14]
                , (AppCompatButton) bindings[11]
                , (AppCompatButton) bindings[8]
                , (AppCompatButton) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[9]
                , null
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[4]
                , null
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[7]
                , null
                , null
                , (View) bindings[15]
                , (ConstraintLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root tag and calling setRootTag attaches this binding to the root view;
        // invalidateAll then marks it dirty.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // dirtyFlags starts at -1 and is 1 after construction, so this returns true until
                // the first executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
