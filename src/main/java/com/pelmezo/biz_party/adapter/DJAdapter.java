/*
 * Binds Album items into DjItemLayoutBinding rows for a BaseQuickAdapter list: convert loads each
 * album's cover into ivBg through AlbumManager with a default background drawable, and shows
 * ivFlag only when IntFlagHolder.isFlag is true for the album's module id.
 */
package com.pelmezo.biz_party.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.DjItemLayoutBinding;
import com.pelmezo.ktv.AlbumManager;
import com.pelmezo.ktv.IntFlagHolder;

import org.jetbrains.annotations.NotNull;

public class DJAdapter extends BaseQuickAdapter<Album, BaseDataBindingHolder<DjItemLayoutBinding>> {


    public DJAdapter(int layoutResId){
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<DjItemLayoutBinding> holder, Album album) {
        // A null album skips binding, so a recycled row keeps whatever cover and flag it last
        // showed.
        if (album != null) {
            DjItemLayoutBinding binding = holder.getDataBinding();

            boolean isFlag = IntFlagHolder.isFlag(album.getModuleId());

            AlbumManager.getInstance().loadCover(album, binding.ivBg, R.drawable.img_dj_item_def_bg);
            if (isFlag) {
                binding.ivFlag.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the flag's space, so row layout stays the same
                // whether or not the album is flagged.
                binding.ivFlag.setVisibility(View.INVISIBLE);
            }
        }
    }
}
