/*
 * Binds the Port variant of the singer-screen layout, which has no tv_search_title view and so
 * passes null for tvSearchTitle. mapBindings fills 22 slots: slot 0 is the root, slot 1 is the
 * included mini keyboard binding, and slots 2 to 21 hold the views listed by id. The keyboard is
 * watched as local field 0. A keyboard property change sets bit 0x1, invalidateAll sets bit 0x2,
 * and each executeBindings clears the mask and runs the keyboard's bindings. Invalidation, pending
 * checks and the lifecycle owner are all shared with the keyboard.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_centerControl.BR;

public class HomeFragmentSingerBindingPortImpl extends HomeFragmentSingerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots, one fewer than the other variant, because tv_search_title has no slot here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The keyboard include hangs under the root (slot 0) and takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_mini_soft_keyboard"},
            new int[] {1},
            new int[] {com.pelmezo.biz_home.R.layout.layout_mini_soft_keyboard});
        // Slot numbers differ from HomeFragmentSingerBindingImpl, so the cast list below has its
        // own order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_info_layout, 2);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_small_icon, 3);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_big_icon, 4);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_video_sv, 5);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_video_cover, 6);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.artist_name, 7);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_back, 8);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.btn_home_back, 9);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_rv, 10);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.rv_tab, 11);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.normal_search_layout, 12);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_search_img, 13);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_fake_hint, 14);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_search_cancel, 15);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.search_search_layout, 16);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_search_icon, 17);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.search_edit_text, 18);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.search_clean, 19);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_detail_no_data, 20);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.not_march_text, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFragmentSingerBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest index, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public HomeFragmentSingerBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the keyboard. The casts follow the base constructor's order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.SurfaceView) bindings[5]
            , (com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding fully dirty and invalidates the keyboard, so both rebind.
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
        // The keyboard's pending work counts as this binding's too.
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
        // Slot 0 is the keyboard; any other slot id gives false.
        switch (localFieldId) {
            case 0 :
                return onKeyboardChange((com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true and sets 0x1 only when fieldId equals BR.keyboard; otherwise it returns false
     * and the mask is unchanged.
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
        // The bits are not checked; clearing them and running the keyboard's bindings is the whole
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(miniSoftKeyboard);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
