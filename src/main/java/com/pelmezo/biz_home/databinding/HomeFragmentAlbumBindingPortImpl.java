/*
 * Binds the album fragment layout in this variant to a PlayerControlListener view model and hosts
 * an included mini soft keyboard binding at slot 4. It uses the same dirty-bit scheme as
 * HomeFragmentAlbumBindingImpl: setters set bits in mDirtyFlags, and executeBindings takes and
 * clears them. On a full invalidation it attaches click listeners, and on every pass it runs the
 * keyboard binding. Three PositionClickListener instances route clicks on backButton, confirmText
 * and resultLayout to onPositionClick, which calls onStop, onStart or onResume. No view here
 * displays the keyword.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.biz_centerControl.BR;

/**
 * Implements PositionClickCallback so the three listeners made in the constructor call back here
 * with their own source id.
 */
public class HomeFragmentAlbumBindingPortImpl extends HomeFragmentAlbumBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 19 slots. Index 0 is the root, index 4 the included keyboard binding,
        // indices 5 to 18 come from the ids in sViewsWithIds, and mapBindings fills the rest from
        // the layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits in the root view (index 0), and its binding lands at slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_mini_soft_keyboard"},
            new int[] {4},
            new int[] { com.pelmezo.biz_home.R.layout.layout_mini_soft_keyboard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.album_info_layout, 5);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.iv_album_bg, 6);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_album, 7);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rv_album, 8);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rv_tab, 9);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.normal_search_layout, 10);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_search_img, 11);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_fake_hint, 12);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_search_cancel, 13);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.search_search_layout, 14);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_search_icon, 15);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.search_edit_text, 16);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.search_clean, 17);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.not_march_text, 18);
    }
    /**
     * Bits: 0x1 means the keyboard binding changed, 0x4 the view model changed, and 0x8 a full
     * invalidation. The field starts at -1, and the constructor's invalidateAll resets it to 0x8.
     * Only 0x8 is tested in executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids: 1 backButton onStop, 2 confirmText onStart, 3 resultLayout onResume. The same
     * ids call different methods in HomeFragmentAlbumBindingImpl, where 1 is onStart and 2 is
     * onStop.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public HomeFragmentAlbumBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 19-slot array from the inflated tree before the main constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public HomeFragmentAlbumBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the keyboard binding, field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , null
            );
        // Clears the lookup tags of the tagged views, then setRootTag stores this binding on the
        // root view.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultLayout.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // click listeners dispatching to the view model by source id
        mCallback2 = new com.pelmezo.ktv.PositionClickListener(this, 2);
        mCallback3 = new com.pelmezo.ktv.PositionClickListener(this, 3);
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // Sets bit 0x8 and schedules the first pass, which attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 because a full pass covers every binding. The
                // keyboard binding is invalidated on its own.
                mDirtyFlags = 0x8L;
        }
        keyboardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if a local bit is set or if the keyboard binding has its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keyboardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelmezo.ktv.PlayerControlListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        // Only stores the keyword. It sets no dirty bit, sends no property change and requests no
        // rebind, and no view in this layout reads it, so setting it alone changes nothing on
        // screen.
        this.mKeyword = Keyword;
    }
    @Override
    public void setViewModel(@Nullable com.pelmezo.ktv.PlayerControlListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings. Clicks read mViewModel when they arrive,
            // so a new view model is used from the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the keyboard binding observes the same lifecycle.
        keyboardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the keyboard binding, is the only observed field; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeKeyboardBinding((com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeKeyboardBinding(com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding KeyboardBinding, int fieldId) {
        // Only BR._all sets bit 0x1 and requests a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change during this pass sets fresh bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Only a full invalidation attaches the listeners, so a view model change alone (bit
            // 0x4) leaves the views untouched.
            if ((dirtyFlags & 0x8L) != 0) {
                this.backButton.setOnClickListener(mCallback1);
                this.resultLayout.setOnClickListener(mCallback3);
                this.confirmText.setOnClickListener(mCallback2);
            }
        // The keyboard binding runs its pending work on every pass.
        executeBindingsOn(keyboardBinding);
    }

    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pelmezo.ktv.PlayerControlListener viewModel = mViewModel;
                // Reading the field once into a local keeps a concurrent setViewModel(null) from
                // causing a NullPointerException. With no view model, the click does nothing.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStop();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pelmezo.ktv.PlayerControlListener viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStart();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pelmezo.ktv.PlayerControlListener viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResume();
                }
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }
}
