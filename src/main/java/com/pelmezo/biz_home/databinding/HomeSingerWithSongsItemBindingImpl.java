package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeSingerWithSongsItemBindingImpl extends HomeSingerWithSongsItemBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_name, 1);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.number_label, 2);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.singer_img, 3);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.download_icon, 4);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.operate_ic, 5);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.list_chosen, 6);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.song_index, 7);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.duration_text, 8);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.song_name, 9);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.subtitle_text, 10);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.song_item_root, 11);
    }

    public HomeSingerWithSongsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public HomeSingerWithSongsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
