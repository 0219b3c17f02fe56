/*
 * Binds artist MediaItems to a name and a 90x90 cover image. It also tells the listener when the
 * row at targetPosition is bound, passing that item's value.
 */
package com.pelmezo.biz_search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.Artist;
import com.pelmezo.biz_search.R;
import com.pelmezo.biz_search.databinding.SearchInnerSingerItemBinding;
import com.pelmezo.ktv.SingerDataManager;
import com.pelmezo.ktv.ArtistImageLoader;
import com.pelmezo.ktv.MediaItem;

import org.jetbrains.annotations.NotNull;

public class InnerSingerAdapter extends BaseQuickAdapter<MediaItem, BaseDataBindingHolder<SearchInnerSingerItemBinding>> {

    /**
     * The count from SingerDataManager minus one. A count of 20 gives 19; a count of 0 gives -1,
     * so no bound position can match.
     */
    public final int targetPosition;//绑定到该位置时通知监听器

    public SingerDataManager.DataCallback2 listener;

    public InnerSingerAdapter(SingerDataManager.DataCallback2 listener, boolean isAllChars) {
        super(R.layout.search_inner_singer_item);
        this.listener = listener;
        // Fixed when the adapter is built; later changes to the manager's count do not move it.
        this.targetPosition = SingerDataManager.getInstance().getCount(isAllChars) - 1;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<SearchInnerSingerItemBinding> holder, MediaItem item) {
        SearchInnerSingerItemBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        // Fires on every bind of that position, including rebinding after scrolling back to it.
        if (holder.getAdapterPosition() == targetPosition) {
            listener.onTargetPositionBound(item.getValue());
        }

        // The cast requires each item's payload to be an Artist.
        Artist artist = (Artist) item.getItem();
        binding.artistNameText.setText(artist.getName());
        ArtistImageLoader.load(binding.coverImage, artist, 90,90);
    }
}
