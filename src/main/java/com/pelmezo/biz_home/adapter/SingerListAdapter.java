/*
 * Binds Artist items to a name and to an avatar loaded by ArtistImageLoader, and can set each
 * row's top margin by its position. A null artist or binding returns before anything is bound.
 */
package com.pelmezo.biz_home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.Artist;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.HomeArtistItemBinding;
import com.pelmezo.ktv.ArtistImageLoader;

import org.jetbrains.annotations.NotNull;

public class SingerListAdapter extends BaseQuickAdapter<Artist, BaseDataBindingHolder<HomeArtistItemBinding>> {


    /**
     * When true, the row's layout params are left untouched.
     */
    public boolean skipTopMargin;

    public SingerListAdapter(boolean skipTopMargin) {
        super(R.layout.home_artist_item);
        this.skipTopMargin = skipTopMargin;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<HomeArtistItemBinding> baseDataBindingHolder, Artist artist) {
        HomeArtistItemBinding binding = baseDataBindingHolder.getDataBinding();
        if (artist == null || binding == null) {
            return;
        }
        if (!skipTopMargin) {
            int position = baseDataBindingHolder.getAdapterPosition();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) baseDataBindingHolder.itemView.getLayoutParams();
            // Positions 0 through 4 get no top margin and every later one gets 15 pixels, so item
            // 4 gets 0 and item 5 gets 15.
            if (position == 0 || position == 1 || position == 2 || position == 3 || position == 4) {
                params.topMargin = 0;
            } else {
                params.topMargin = 15;
            }
            // The params are set back so the view requests a layout with the new margin.
            baseDataBindingHolder.itemView.setLayoutParams(params);
        }
        binding.nameView.setText(artist.getName());
        ArtistImageLoader.loadAvatar(binding.avatarView, artist);
    }
}
