/*
 * Wires the album tab views and an included mini soft keyboard binding to two variables: a search
 * keyword that is pushed into the search input, and a presenter that receives clicks. Setters and
 * keyboard changes raise bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, does only the work those bits call for, then forwards
 * to the keyboard binding. Four click listeners are built once in the constructor and attached on
 * the first full pass, and each click reads whatever presenter is current at that moment.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.TextBindingAdapters;

/**
 * Binds the album tab layout together with the mini keyboard include. Every click on a bound view
 * goes through onPositionClick with the source id its listener was built with.
 */
public class HomeFragmentTabAlbumBindingPortImpl extends HomeFragmentTabAlbumBinding implements com.pelmezo.ktv.PositionClickListener.PositionClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (binding index 0) holds one include, the mini keyboard layout, whose binding
        // lands at index 6; the capacity 16 matches the count the first constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mini_soft_keyboard"},
            new int[] {6},
            new int[] {com.pelmezo.biz_home.R.layout.layout_mini_soft_keyboard});
        // Views found by resource id rather than by binding tag take indices 7 to 15; indices 1 to
        // 5 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.album_info_layout, 7);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.iv_album_bg, 8);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_album, 9);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.not_march_text, 10);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.search_search_layout, 11);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_search_icon, 12);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rv_tab, 13);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tab_secondary_view, 14);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rv_album, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Collects the 16 views and the include binding from the inflated hierarchy into an array
     * using the two static tables, then hands that array to the second constructor.
     */
    public HomeFragmentTabAlbumBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public HomeFragmentTabAlbumBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the slot observed for the keyboard include, which
        // arrives as local field id 0 in onFieldChange; the array indices line up with the static
        // tables, e.g. index 6 is the include and index 15 the list found by rv_album.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , null
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , null
            , (android.widget.ImageView) bindings[12]
            , null
            , (com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) bindings[6]
            , null
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , null
            );
        // Binding tags only serve to locate views during mapBindings, so they are reset to null
        // once the views are held in fields.
        this.backIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon.setTag(null);
        this.searchInput.setTag(null);
        this.singerDetailLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelmezo.ktv.PositionClickListener(this, 3);
        mCallback3 = new com.pelmezo.ktv.PositionClickListener(this, 4);
        mCallback4 = new com.pelmezo.ktv.PositionClickListener(this, 2);
        mCallback1 = new com.pelmezo.ktv.PositionClickListener(this, 1);
        // Must come last, after the listeners exist: it sets bit 0x8 so the first executeBindings
        // attaches them and pushes the text, replacing the all-ones initial flag value.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x8 alone, the bit executeBindings treats as a full pass (listeners plus
     * text through mask 0xa), and invalidates the keyboard include too so both rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        keyboardBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the keyboard include still has
     * pending bindings; the own flags are read under the same lock the setters and executeBindings
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * Routes a value by its BR id; any other id returns false and changes nothing, and a value of
     * the wrong type for a known id fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchKeyword == variableId) {
            setSearchKeyword((String) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pelmezo.ktv.PlayerControlListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the keyword before raising bit 0x2, so the rebind it requests sees the new value;
     * null is passed on unchanged to the text adapter.
     */
    @Override
    public void setSearchKeyword(@Nullable String SearchKeyword) {
        this.mSearchKeyword = SearchKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchKeyword);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.pelmezo.ktv.PlayerControlListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        keyboardBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the keyboard include; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onKeyboardChanged((com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1 and returns true. That bit lies outside both
     * 0x8 and mask 0xa, so the pass it causes only re-runs the include.
     */
    public final boolean onKeyboardChanged(com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding Keyboard, int fieldId) {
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
        // Snapshot and clear happen together under the lock, so a setter running during this pass
        // raises bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchKeywordJavaLangStringNullSearchKeyword = null;
        searchKeywordJavaLangStringNullSearchKeyword = mSearchKeyword;

        // Mask 0xa is 0x8 | 0x2. Example: flags 0x2 give 0x2, so the text is set and the listeners
        // are left alone; flags 0x4 give 0, so neither block runs.
        long dirtyFlagsAndBrKeywordForSearchKeyword = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0x8L) != 0) {
            this.backIcon.setOnClickListener(mCallback4);
            this.clearIcon.setOnClickListener(mCallback3);
            this.singerDetailLayout.setOnClickListener(mCallback2);
            this.countText.setOnClickListener(mCallback1);
        }
        if (dirtyFlagsAndBrKeywordForSearchKeyword != 0) {
            TextBindingAdapters.setText(this.searchInput, searchKeywordJavaLangStringNullSearchKeyword);
        }
        // Runs the keyboard include's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(keyboardBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg) {
        // With no presenter set a click does nothing, and a source id outside 1 to 4 matches no
        // branch and also does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.pelmezo.ktv.PlayerControlListener presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onStart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.pelmezo.ktv.PlayerControlListener presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onStop();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.pelmezo.ktv.PlayerControlListener presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onResume();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.pelmezo.ktv.PlayerControlListener presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onPause();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Keyboard.all
        flag 1 (0x2L): searchKeyword
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
