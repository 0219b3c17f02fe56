/*
 * Binds the settings fragment layout: a root ConstraintLayout holding four included child layouts
 * (wallpapers, carousel, blacksong, custom carousel), a setting-item RecyclerView, a divider, a
 * content frame and two text views. Pending work is kept as bits in mDirtyFlags, changed only
 * under the binding's lock. Setters and child callbacks add bits and request a rebind, and
 * executeBindings consumes them. A full rebind attaches the click listener to secondLabel, and
 * onPositionClick forwards to the view model's onChanged. The four children receive the same
 * invalidation, pending checks and lifecycle owner.
 */
package com.syrilor.ktv.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.setting.R;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.EventHandler;
import com.pelmezo.ktv.Listener;

public class SettingFragmentBindingPortImpl extends SettingFragmentBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills ten slots. Slot 0 is the root and slot 1 a text view located by its
        // binding tag. The four includes, children of slot 0, go to slots 2–5 in name order, and
        // the id-only views go to slots 6–9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"setting_layout_wallpapers", "setting_carousel_content", "setting_layout_blacksong",
            "setting_custom_carousel_content"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.setting_layout_wallpapers, R.layout.setting_carousel_content,
            R.layout.setting_layout_blacksong, R.layout.setting_custom_carousel_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.setting_items, 7);
        sViewsWithIds.put(R.id.setting_vertical_line, 8);
        sViewsWithIds.put(R.id.fl_content, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * One listener instance, built in the constructor with this binding as callback and source id
     * 1. It is reused on every full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    // bits 0-3: included layouts, bit 5: view model, bit 6: full rebind
    public long mDirtyFlags = -1L;

    public SettingFragmentBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SettingFragmentBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 4 reserves one local field per included binding, the ids 0–3 that onFieldChange
        // switches on.
        super(bindingComponent, root, 4
, (android.widget.FrameLayout) bindings[9]
, (com.syrilor.ktv.setting.databinding.SettingLayoutBlacksongBinding) bindings[4]
, (com.syrilor.ktv.setting.databinding.SettingCarouselContentBinding) bindings[3]
, (com.syrilor.ktv.setting.databinding.SettingCustomCarouselContentBinding) bindings[5]
, (com.syrilor.ktv.setting.databinding.SettingLayoutWallpapersBinding) bindings[2]
, (RecyclerView) bindings[7]
, (View) bindings[8]
, (AppCompatTextView) bindings[6]
, (AppCompatTextView) bindings[1]
);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // Before this call the flags are -1 from the field initializer. Afterwards they are
        // exactly 0x40, and each child is invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, because a full rebind already includes whatever
                // they marked.
                mDirtyFlags = 0x40L;
        }
        wallpapersBinding.invalidateAll();
        carouselBinding.invalidateAll();
        blacksongBinding.invalidateAll();
        customCarouselBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock first. Then each child is asked in turn without the lock,
            // returning true at the first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wallpapersBinding.hasPendingBindings()) {
            return true;
        }
        if (carouselBinding.hasPendingBindings()) {
            return true;
        }
        if (blacksongBinding.hasPendingBindings()) {
            return true;
        }
        if (customCarouselBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((EventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandler(@Nullable EventHandler eventHandler) {
    }
    @Override
    public void setViewModel(@Nullable Listener viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only bit 0x20 is added, which executeBindings does not test. So a new view model
            // alone leads to a pass that clears flags and runs the children without touching
            // secondLabel.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the custom carousel, 1 blacksong, 2 carousel and 3 wallpapers. An unrecognized
        // id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomCarouselContent((com.syrilor.ktv.setting.databinding.SettingCustomCarouselContentBinding) object, fieldId);
            case 1 :
                return onChangeBlacksong((com.syrilor.ktv.setting.databinding.SettingLayoutBlacksongBinding) object, fieldId);
            case 2 :
                return onChangeCarouselContent((com.syrilor.ktv.setting.databinding.SettingCarouselContentBinding) object, fieldId);
            case 3 :
                return onChangeWallpapers((com.syrilor.ktv.setting.databinding.SettingLayoutWallpapersBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Responds only to BR._all, meaning the whole child changed. It sets bit 0x1 and returns true
     * to request a rebind. The following three methods use bits 0x2, 0x4 and 0x8 in the same way.
     */
    public final boolean onChangeCustomCarouselContent(com.syrilor.ktv.setting.databinding.SettingCustomCarouselContentBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlacksong(com.syrilor.ktv.setting.databinding.SettingLayoutBlacksongBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarouselContent(com.syrilor.ktv.setting.databinding.SettingCarouselContentBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWallpapers(com.syrilor.ktv.setting.databinding.SettingLayoutWallpapersBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wallpapersBinding.setLifecycleOwner(lifecycleOwner);
        carouselBinding.setLifecycleOwner(lifecycleOwner);
        blacksongBinding.setLifecycleOwner(lifecycleOwner);
        customCarouselBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so bits set during the update
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a pass with flags 0x40 attaches the listener, but a pass with 0x20 or child
        // bits 0x1–0x8 does not.
        if ((dirtyFlags & 0x40L) != 0) {
                this.secondLabel.setOnClickListener(mCallback1);
        }
        executeBindingsOn(wallpapersBinding);
        executeBindingsOn(carouselBinding);
        executeBindingsOn(blacksongBinding);
        executeBindingsOn(customCarouselBinding);
    }

    /**
     * Neither sourceId nor the view is read. The call happens only when a view model is set.
     */
    @Override
    public final void onPositionClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelmezo.ktv.Listener viewModel = mViewModel;



        // The local copy of mViewModel keeps the check and the call on one object if setViewModel
        // runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onChanged();
        }
    }
}
