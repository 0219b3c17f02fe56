/*
 * Lists OrderedSong rows with artist and title and turns taps into callbacks on an optional
 * SongActionListener. The play view reports onItemAction, and the delete view reports
 * onItemViewAction along with the tapped view. The adapter itself never changes its data.
 * DraggableModule gives the base adapter its drag support for these rows.
 */
package com.pelmezo.biz_home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.pelmezo.biz_home.databinding.ItemSelectedSongLayoutBinding;

import org.jetbrains.annotations.NotNull;

public class SangSongAdapter extends BaseQuickAdapter<OrderedSong, BaseDataBindingHolder<ItemSelectedSongLayoutBinding>>
        implements DraggableModule {

    /**
     * May stay null; taps are then ignored.
     */
    public SongActionListener listener;

    public SangSongAdapter(int layoutResId) {
        super(layoutResId);
    }


    public void setListener(SongActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemSelectedSongLayoutBinding> holder, OrderedSong item) {
        ItemSelectedSongLayoutBinding binding = holder.getDataBinding();
        // Progress and playing indicators are always hidden in this list, whatever the song's
        // state.
        binding.progressView.setVisibility(View.GONE);
        binding.playingIconView.setVisibility(View.GONE);
        binding.playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // The position is read at tap time, so after a drag it is the row's current
                    // place, not the one it had at bind.
                    listener.onItemAction(holder.getLayoutPosition(), item);
                }
            }
        });
        binding.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemViewAction(holder.getLayoutPosition(), item, v);
                }
            }
        });
        binding.artistNameView.setText(item.getArtistName());
        binding.songTitleView.setText(item.getSongTitle());
    }


    public interface SongActionListener {

        void onItemAction(int pos, OrderedSong orderedSong);

        void onItemViewAction(int pos, OrderedSong orderedSong,View view);
    }
}
