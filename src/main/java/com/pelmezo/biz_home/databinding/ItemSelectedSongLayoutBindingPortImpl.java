package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectedSongLayoutBindingPortImpl extends ItemSelectedSongLayoutBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.iv_playing_icon, 1);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.svga_playing, 2);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_table_number, 3);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_song_title, 4);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.tv_artist_name, 5);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.iv_source_icon, 6);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.pb_download, 7);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.iv_error, 8);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.iv_play, 9);
        sViewsWithIds.put(com.pelmezo.biz_home.R.id.iv_delete, 10);
    }

    public ItemSelectedSongLayoutBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemSelectedSongLayoutBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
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
