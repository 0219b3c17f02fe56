/*
 * Builds and drives the album tab binding. Static tables place the root at slot 0, the tagged
 * views at 1 to 10, the included mini keyboard at 11 and id-only views at 12 to 21 of a 22-slot
 * array. Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, writes the keyword into four text views, attaches six click
 * listeners on a full invalidation, and then runs the keyboard binding. Each listener carries a
 * position number that comes back to onPositionClick, which turns it into a call on the current
 * presenter.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.biz_home.R;
import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.PlayerControlListener;
import com.pelmezo.ktv.PositionClickListener;
import com.pelmezo.ktv.TextBindingAdapters;

public class HomeFragmentTabAlbumBindingImpl extends HomeFragmentTabAlbumBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 22 slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The keyboard include sits under the root (index 0), and its binding is stored in slot
        // 11.
        sIncludes.setIncludes(0, new String[]{"layout_mini_soft_keyboard"}, new int[]{11}, new int[]{R.layout.layout_mini_soft_keyboard});
        // Only views needing lookup by id are listed; slots 1 to 10 are not listed, and they are
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_info_layout, 12);
        sViewsWithIds.put(R.id.iv_album_bg, 13);
        sViewsWithIds.put(R.id.singer_detail_search_img, 14);
        sViewsWithIds.put(R.id.not_march_text, 15);
        sViewsWithIds.put(R.id.search_search_layout, 16);
        sViewsWithIds.put(R.id.singer_detail_search_icon, 17);
        sViewsWithIds.put(R.id.tab_secondary_view, 18);
        sViewsWithIds.put(R.id.tab_bottom_line, 19);
        sViewsWithIds.put(R.id.rv_album, 20);
        sViewsWithIds.put(R.id.rv_tab, 21);
    }

    /**
     * Position numbers, not field names, choose the branch in onPositionClick: onTopClickListener
     * carries 3 and onThirdClickListener carries 2, for example.
     */
    @Nullable
    public final View.OnClickListener onTopClickListener;
    @Nullable
    public final View.OnClickListener onSecondClickListener;
    @Nullable
    public final View.OnClickListener onFifthClickListener;
    @Nullable
    public final View.OnClickListener onSixthClickListener;
    @Nullable
    public final View.OnClickListener onThirdClickListener;
    @Nullable
    public final View.OnClickListener onFourthClickListener;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public HomeFragmentTabAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, ten tagged views, the keyboard include and ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public HomeFragmentTabAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the keyboard binding, handled as id 0 in
        // onFieldChange. Cast slots follow the base constructor's parameter order, for example
        // resultText from bindings[1] and countText from bindings[2].
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) bindings[11]
                , (android.view.View) bindings[19]
                , (com.google.android.material.tabs.TabLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Tags on the ten tagged views are cleared once the views are captured.
        this.backIcon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.albumContainer.setTag(null);
        this.clearIcon.setTag(null);
        this.searchInput.setTag(null);
        this.titleText.setTag(null);
        this.singerDetailLayout.setTag(null);
        this.actionText.setTag(null);
        this.resultText.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        onTopClickListener = new PositionClickListener(this, 3);
        // Listeners are created before invalidateAll so they exist when the first pass attaches
        // them.
        onSecondClickListener = new PositionClickListener(this, 1);
        onFifthClickListener = new PositionClickListener(this, 5);
        onSixthClickListener = new PositionClickListener(this, 6);
        onThirdClickListener = new PositionClickListener(this, 2);
        onFourthClickListener = new PositionClickListener(this, 4);
        // Sets only the 0x8 bit; the first pass still writes the keyword texts because the text
        // mask 0xa contains 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x8 already triggers every view update here, so older
            // bits add nothing.
            mDirtyFlags = 0x8L;
        }
        // The keyboard binding is invalidated too, so its views are redrawn in the same pass.
        keyboardBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has dirty bits or the keyboard binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Ids are BR constants from com.pelmezo.biz_centerControl; an id that matches neither variable
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.searchKeyword == variableId) {
            setSearchKeyword((String) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((PlayerControlListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2. Example: after the first pass, setSearchKeyword("rock") leaves the flags at
     * 0x2. Since 0x2 & 0xa is nonzero, the four texts update; since 0x2 & 0x8 is zero, the
     * listeners are not reattached.
     */
    @Override
    public void setSearchKeyword(@Nullable String Keyword) {
        this.mSearchKeyword = Keyword;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the keyword property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.searchKeyword);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which no branch of executeBindings tests; the presenter takes effect only
     * because onPositionClick reads mPresenter when a click happens.
     */
    @Override
    public void setPresenter(@Nullable PlayerControlListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the keyboard binding so it observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        keyboardBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the keyboard binding; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onKeyboardBindingChanged((com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true so that a rebind
     * follows; other property ids are ignored. No view in this binding reads bit 0x1, but
     * executeBindings runs the keyboard binding on every pass.
     */
    public final boolean onKeyboardBindingChanged(com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding KeyboardBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter called while the pass runs sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four texts get the same value.
        java.lang.String SearchKeyword = mSearchKeyword;

        // 0xa is 0x2 (keyword) or 0x8 (full invalidation).
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapters.bindInputKeyword(this.searchInput, SearchKeyword);
            TextBindingAdapters.bindKeyword(this.titleText, SearchKeyword);
            // resultText uses the standard TextView adapter; the other three go through
            // TextBindingAdapters.
            TextViewBindingAdapter.setText(this.resultText, SearchKeyword);
            TextBindingAdapters.bindHintKeyword(this.hintText, SearchKeyword);
        }
        // Listener objects are final, so they are attached only on a full invalidation and never
        // again for a keyword change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Position map: countText 1, backIcon 2, albumContainer 3, singerDetailLayout 4,
            // clearIcon 5, actionText 6.
            this.backIcon.setOnClickListener(onThirdClickListener);
            this.albumContainer.setOnClickListener(onTopClickListener);
            this.clearIcon.setOnClickListener(onFifthClickListener);
            this.singerDetailLayout.setOnClickListener(onFourthClickListener);
            this.actionText.setOnClickListener(onSixthClickListener);
            this.countText.setOnClickListener(onSecondClickListener);
        }
        // Runs on every pass, after this binding's own views are set.
        executeBindingsOn(keyboardBinding);
    }

    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // Each branch reads mPresenter at click time and skips the call when it is null, so clicks
        // made before setPresenter have no effect.
        switch(position) {
            // Position 1, from countText.
            case 1: {
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                com.pelmezo.ktv.PlayerControlListener Presenter = mPresenter;


                // Copied to a local first so the null check and the call use the same object, even
                // if setPresenter runs in between.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onStart();
                }
                break;
            }
            // Position 2, from backIcon.
            case 2: {
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                com.pelmezo.ktv.PlayerControlListener Presenter = mPresenter;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onStop();
                }
                break;
            }
            // Position 3, from albumContainer.
            case 3: {
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                com.pelmezo.ktv.PlayerControlListener Presenter = mPresenter;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onStateChanged(true, true);
                }
                break;
            }
            // Position 4, from singerDetailLayout.
            case 4: {
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                com.pelmezo.ktv.PlayerControlListener Presenter = mPresenter;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onResume();
                }
                break;
            }
            // Position 5, from clearIcon.
            case 5: {
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                com.pelmezo.ktv.PlayerControlListener Presenter = mPresenter;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onPause();
                }
                break;
            }
            // Position 6, from actionText.
            case 6: {
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                com.pelmezo.ktv.PlayerControlListener Presenter = mPresenter;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onVisibilityChanged(false, true);
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyboardBinding
        flag 1 (0x2L): searchKeyword
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
