/*
 * Binds the default singer-screen layout, whose only data-driven part is an included mini keyboard
 * binding. mapBindings fills 23 slots: slot 0 is the root, slot 1 is the keyboard binding declared
 * in sIncludes, and slots 2 to 22 hold the views listed by id in sViewsWithIds. The keyboard is
 * tracked as local field 0. A change to its keyboard property sets bit 0x1, invalidateAll sets bit
 * 0x2, and each executeBindings clears both bits and then runs the keyboard's own bindings.
 * Lifecycle owner, invalidation and pending-work checks are passed on to the keyboard as well.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_centerControl.BR;

public class HomeFragmentSingerBindingImpl extends HomeFragmentSingerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 23 slots as the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include sits under slot 0 (the root), and its binding goes into slot 1, built from
        // layout_mini_soft_keyboard.
        sIncludes.setIncludes(0, 
            new String[] {"layout_mini_soft_keyboard"},
            new int[] {1},
            new int[] {com.pelmezo.biz_home.R.layout.layout_mini_soft_keyboard});
        // Listed views take slots 2 to 22; tv_search_title is at 13, so this variant has a
        // non-null tvSearchTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_info_layout, 2);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_small_icon, 3);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_video_sv, 4);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_video_cover, 5);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_big_icon, 6);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.artist_name, 7);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_back, 8);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.btn_home_back, 9);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.normal_search_layout, 10);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_search_img, 11);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_fake_hint, 12);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_search_title, 13);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_no_data, 14);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.not_march_text, 15);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_rv, 16);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rv_tab, 17);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.search_search_layout, 18);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_search_icon, 19);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.search_edit_text, 20);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.search_clean, 21);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_search_cancel, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 23 is the highest index, 22, plus one.
     */
    public HomeFragmentSingerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public HomeFragmentSingerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the keyboard as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.SurfaceView) bindings[4]
            , (com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged only after the casts have succeeded.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates both this binding and the keyboard, so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        miniSoftKeyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the keyboard has unbound changes, even when this binding's
        // own mask is 0.
        if (miniSoftKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        miniSoftKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onKeyboardChange((com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: with fieldId equal to BR.keyboard the mask becomes mask | 0x1 and true is returned,
     * asking for a rebind; any other fieldId returns false and changes nothing.
     */
    public final boolean onKeyboardChange(com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding KeyboardObj, int fieldId) {
        if (fieldId == BR.keyboard) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are not read before clearing, because whatever bits are set the only work is
        // running the keyboard's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(miniSoftKeyboard);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
