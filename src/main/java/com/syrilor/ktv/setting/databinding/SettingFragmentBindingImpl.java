/*
 * Binds the settings fragment layout. The layout is a root ConstraintLayout with four included
 * child layouts (wallpapers, carousel, blacksong, custom carousel), a RecyclerView of setting
 * items, a divider, a content frame and two text views. Setters and child-change callbacks set
 * bits in mDirtyFlags under the binding's lock and ask for a rebind, and executeBindings later
 * takes and clears those bits. The binding's only own work is attaching the click listener to
 * secondLabel on a full rebind, and onPositionClick calls the view model's onChanged.
 * Invalidation, pending checks and the lifecycle owner are passed on to the four children.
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

public class SettingFragmentBindingImpl extends SettingFragmentBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots: 0 is the root, 1 is a text view found by its binding tag, 2–5
        // are the included bindings in the order of the names, and 6–9 are the id-only views
        // below. The includes sit directly under slot 0.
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
     * Created once in the constructor with this binding as its callback and source id 1, then
     * attached to secondLabel by executeBindings.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    // bits 0-3: included layouts, bit 5: view model, bit 6: full rebind
    public long mDirtyFlags = -1L;

    public SettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 is one per included binding, matching ids 0 to 3 in
        // onFieldChange.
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
        // Clearing these tags removes the markers mapBindings read to find the views.
        this.mboundView0.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // The field initializer left every bit set (-1). invalidateAll narrows this to 0x40, so
        // the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending child or view-model bits are
                // dropped. The full-rebind bit covers them, and each child is invalidated next.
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
            // Own flags are read under the lock. The children are then asked in order, outside it,
            // and the first pending one ends the check.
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
            // Bit 0x20 alone does not reattach the listener: a pass with flags 0x20 only clears
            // them and runs the children.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as 0 custom carousel, 1 blacksong, 2 carousel, 3 wallpapers. Any other id
        // returns false, so no rebind is requested.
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
     * Sets bit 0x1 only for BR._all, a change of the whole child object, and returns true so a
     * rebind follows. The next three methods do the same with bits 0x2, 0x4 and 0x8.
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
            // Snapshot and clear under the lock, so a bit set while views are being updated
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x40, so the listener is attached. A
        // later pass holding only 0x20 skips this.
        if ((dirtyFlags & 0x40L) != 0) {
                this.secondLabel.setOnClickListener(mCallback1);
        }
        executeBindingsOn(wallpapersBinding);
        executeBindingsOn(carouselBinding);
        executeBindingsOn(blacksongBinding);
        executeBindingsOn(customCarouselBinding);
    }

    /**
     * sourceId and the clicked view are not used. With no view model set, a click does nothing.
     */
    @Override
    public final void onPositionClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelmezo.ktv.Listener viewModel = mViewModel;



        // mViewModel was read once into a local, so the null check and the call act on the same
        // object even if setViewModel runs meanwhile.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onChanged();
        }
    }
}
