/*
 * Binds each Album to a song-type card: the module name goes into the title view, and the album
 * and cover view go to the AlbumManager instance, which loads the cover image.
 */
package com.pelmezo.biz_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.pelmezo.biz_home.databinding.ItemSongTypeLayoutBinding;
import com.pelmezo.ktv.AlbumManager;

import org.jetbrains.annotations.NotNull;

public class AlbumListAdapter extends BaseQuickAdapter<Album, BaseDataBindingHolder<ItemSongTypeLayoutBinding>> {


    public AlbumListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemSongTypeLayoutBinding> holder, Album item) {
        ItemSongTypeLayoutBinding binding = holder.getDataBinding();
        binding.titleView.setText(item.getModulenNme());
        // Cover loading is left to AlbumManager, so this adapter keeps no image state of its own.
        AlbumManager.getInstance().loadCover(item, binding.coverView);
    }
}
