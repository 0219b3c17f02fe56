package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_party.R;

public class PartyElectronicFrgBindingImpl extends PartyElectronicFrgBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.iv_singer, 2);
        sViewsWithIds.put(R.id.svga_audio, 3);
        sViewsWithIds.put(R.id.tv_dj_title, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.rv_electronic, 6);
        sViewsWithIds.put(R.id.btn_again, 7);
        sViewsWithIds.put(R.id.btn_play, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.btn_jump, 10);
        sViewsWithIds.put(R.id.btn_music_sub, 11);
        sViewsWithIds.put(R.id.cpv_music, 12);
        sViewsWithIds.put(R.id.btn_music_add, 13);
        sViewsWithIds.put(R.id.btn_mic_sub, 14);
        sViewsWithIds.put(R.id.cpv_mic, 15);
        sViewsWithIds.put(R.id.btn_mic_add, 16);
        sViewsWithIds.put(R.id.cl_selected, 17);
        sViewsWithIds.put(R.id.tv_selected_count, 18);
        sViewsWithIds.put(R.id.cl_atmosphere, 19);
        sViewsWithIds.put(R.id.iv_atmosphere, 20);
        sViewsWithIds.put(R.id.tv_atmosphere, 21);
        sViewsWithIds.put(R.id.cl_light, 22);
        sViewsWithIds.put(R.id.iv_light, 23);
        sViewsWithIds.put(R.id.tv_light, 24);
        sViewsWithIds.put(R.id.cl_call, 25);
        sViewsWithIds.put(R.id.iv_call, 26);
        sViewsWithIds.put(R.id.tv_call, 27);
        sViewsWithIds.put(R.id.dj_song_list_view, 28);
    }

    public PartyElectronicFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public PartyElectronicFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.pelmezo.biz_party.CirqueProgressView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.pelmezo.biz_party.CirqueProgressView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.pelmezo.biz_party.pop.DjSongListView) bindings[28]
            );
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
