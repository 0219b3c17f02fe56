/*
 * Binds the album fragment layout's views to a keyword string and a PlayerControlListener view
 * model, and hosts an included mini soft keyboard binding. Setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, updates
 * only the views whose inputs changed, then runs the keyboard binding. Six PositionClickListener
 * instances send clicks back to onPositionClick with a fixed source id, and each id calls one view
 * model method. Listeners are attached only on a full invalidation, so invalidateAll must run
 * before clicks can reach the view model; the constructor calls it.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.biz_centerControl.BR;

/**
 * Implements PositionClickCallback so each listener made in the constructor calls back into this
 * binding with its own source id, instead of needing a separate listener class per view.
 */
public class HomeFragmentAlbumBindingImpl extends HomeFragmentAlbumBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 19 slots. Index 0 is the root, index 11 holds the included
        // keyboard binding, indices 12 to 18 are filled from the ids in sViewsWithIds, and
        // mapBindings fills the rest from the layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root view (index 0) contains one include of layout_mini_soft_keyboard, and its
        // binding is stored at slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"layout_mini_soft_keyboard"},
            new int[] {11},
            new int[] { com.pelmezo.biz_home.R.layout.layout_mini_soft_keyboard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.iv_album_bg, 12);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_search_img, 13);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.not_march_text, 14);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.search_search_layout, 15);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_search_icon, 16);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rv_album, 17);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rv_tab, 18);
    }
    /**
     * Bits: 0x1 means the keyboard binding changed, 0x2 the keyword changed, 0x4 the view model
     * changed, and 0x8 a full invalidation. The field starts at -1 (every bit), and the
     * constructor's invalidateAll replaces it with 0x8. Every read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids, with the view each listener is attached to and the call it makes: 1 confirmText
     * onStart, 2 backButton onStop, 3 searchLayout onStateChanged(true, true), 4 resultLayout
     * onResume, 5 clearButton onPause, 6 emptyText onVisibilityChanged(false, true).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated view tree and fills a 19-slot array with the located views
     * and the included keyboard binding, then this constructor passes the array to the main
     * constructor.
     */
    public HomeFragmentAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public HomeFragmentAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included keyboard binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Once mapBindings has found the tagged views, their lookup tags are cleared. setRootTag
        // then stores this binding on the root view so it can be found from the view later.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchLayout.setTag(null);
        this.clearButton.setTag(null);
        this.searchInput.setTag(null);
        this.hintText.setTag(null);
        this.resultLayout.setTag(null);
        this.emptyText.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // click listeners dispatching to the view model by source id
        mCallback3 = new com.pelmezo.ktv.PositionClickListener(this, 3);
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        mCallback5 = new com.pelmezo.ktv.PositionClickListener(this, 5);
        mCallback6 = new com.pelmezo.ktv.PositionClickListener(this, 6);
        mCallback4 = new com.pelmezo.ktv.PositionClickListener(this, 4);
        mCallback2 = new com.pelmezo.ktv.PositionClickListener(this, 2);
        // Sets the full-invalidation bit and schedules the first pass, which attaches all six
        // listeners and applies the current keyword.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 makes executeBindings redo every binding
                // and the narrower bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included keyboard binding keeps its own dirty state, so it has to be invalidated
        // separately.
        keyboardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the keyboard binding has pending work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keyboardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id and returns false for any other id, so the caller knows the
     * value was not used. A non-String value for BR.keyword throws ClassCastException at the cast.
     */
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
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask tested in executeBindings, so a new keyword
            // refreshes the four text views without reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelmezo.ktv.PlayerControlListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings. Clicks read mViewModel when they arrive,
            // so a replaced view model takes effect from the next click and no view changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included keyboard binding observes the same lifecycle as this binding.
        keyboardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the keyboard binding, is the only observed field; any other id returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeKeyboardBinding((com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeKeyboardBinding(com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding KeyboardBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // any other field id returns false.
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
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;

            // Example: after construction the flags are 0x8, so the listeners are attached, and
            // since 0x8 & 0xa is nonzero the text views also get the keyword. A later setKeyword
            // gives flags 0x2: 0x2 & 0x8 = 0 skips the listeners, and 0x2 & 0xa = 0x2 updates only
            // the text.
            if ((dirtyFlags & 0x8L) != 0) {
                this.backButton.setOnClickListener(mCallback2);
                this.searchLayout.setOnClickListener(mCallback3);
                this.clearButton.setOnClickListener(mCallback5);
                this.resultLayout.setOnClickListener(mCallback4);
                this.emptyText.setOnClickListener(mCallback6);
                this.confirmText.setOnClickListener(mCallback1);
            }
        if ((dirtyFlags & 0xaL) != 0) {
            // The same keyword, which may be null, feeds the search input, hint, cancel and title
            // views.
            com.pelmezo.ktv.TextBindingAdapters.bindSearchInput(this.searchInput, keyword);
            com.pelmezo.ktv.TextBindingAdapters.bindHintText(this.hintText, keyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, keyword);
            com.pelmezo.ktv.TextBindingAdapters.bindTitleText(this.titleText, keyword);
        }
        // Runs the keyboard binding's pending bindings on every pass, whatever the local bits are.
        executeBindingsOn(keyboardBinding);
    }

    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pelmezo.ktv.PlayerControlListener viewModel = mViewModel;
                // Because the field is read once into a local, a concurrent setViewModel(null)
                // between the check and the call cannot cause a NullPointerException. With no view
                // model, the click does nothing.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pelmezo.ktv.PlayerControlListener viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStop();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pelmezo.ktv.PlayerControlListener viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStateChanged(true, true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.pelmezo.ktv.PlayerControlListener viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResume();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.pelmezo.ktv.PlayerControlListener viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPause();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.pelmezo.ktv.PlayerControlListener viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVisibilityChanged(false, true);
                }
                break;
            }
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
}
