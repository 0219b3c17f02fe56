/*
 * Binds each Song to a list row with title, artist, artist image, an optional rank number, a
 * playlist mark and a download icon, and passes row and more-button taps to a SongItemListener.
 * The rank shows only while both showIndex and normalMode are true. setShowIndex redraws every
 * row, but setNormalMode only takes effect on the next bind. updateSongPath writes a new file path
 * into the held data and redraws just that row.
 */
package com.pelmezo.biz_home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.Song;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.HomeSingerWithSongsItemBinding;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.ArtistImageLoader;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SongAdapter extends BaseQuickAdapter<Song, BaseDataBindingHolder<HomeSingerWithSongsItemBinding>> {

    /**
     * Receives row and more-button taps; while it is null, taps are ignored.
     */
    private SongItemListener listener;
    private boolean showIndex = false;
    /** False while the page lists search results: no rank numbers then. */
    private boolean normalMode = true;
    /**
     * When true, convert leaves the row's layout params as they are instead of setting the top
     * gap.
     */
    private boolean skipTopMargin = false;

    public SongAdapter(boolean skipTopMargin) {
        super(R.layout.home_singer_with_songs_item);
        this.skipTopMargin = skipTopMargin;
    }

    public void setListener(SongItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<HomeSingerWithSongsItemBinding> holder, Song item) {
        HomeSingerWithSongsItemBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }
        int position = holder.getLayoutPosition();
        // The rank label takes room, so the title's max width drops from 349 to 311 px while it
        // shows. The rank is the layout position plus one, so row 0 reads "1".
        if (showIndex && normalMode) {
            binding.numberLabel.setVisibility(View.VISIBLE);
            binding.songName.setMaxWidth(311);
            binding.songIndex.setText(String.valueOf(position + 1));
        } else {
            binding.songName.setMaxWidth(349);
            binding.numberLabel.setVisibility(View.GONE);
        }
        //第一个条目，距离上边框0边距
        if (!skipTopMargin) {
            // Row 0 gets margin 0 and every other row gets 1. Both branches set a value because
            // holders are recycled across positions.
            int currentPos = holder.getAdapterPosition();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (currentPos == 0) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = 1;
            }
            holder.itemView.setLayoutParams(layoutParams);
        }

        binding.songName.setText(item.getTitle());
        binding.singerName.setText(item.getArtistName());

        // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not the
        // song is already in the playlist.
        if (ServiceLocator.getPlayService().isInPlaylist(item.getSongId())) {
            binding.listChosen.setVisibility(View.VISIBLE);
        } else {
            binding.listChosen.setVisibility(View.INVISIBLE);
        }

        // An empty or null path shows the download icon. On special devices this code leaves the
        // icon's visibility unchanged.
        if (!DeviceConfig.getPlatform().isSpecialDevice()) {
            if (TextUtils.isEmpty(item.getPath())) {
                binding.downloadIcon.setVisibility(View.VISIBLE);
            } else {
                binding.downloadIcon.setVisibility(View.GONE);
            }
        }

        ArtistImageLoader.loadArtistImage(binding.singerImg, item);

        binding.songItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves made since the row was
                // bound.
                if (listener != null) {
                    listener.onSongClick(binding.getRoot(), holder.getLayoutPosition(), item);
                }
            }
        });
        binding.OperateIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSongMoreClick(binding.getRoot(), holder.getLayoutPosition(), item);
                }
            }
        });
    }

    /**
     * Only the first song with a matching id is updated. The rebind re-runs convert, which hides
     * the download icon once the path is non-empty. If no id matches, nothing changes.
     */
    public void updateSongPath(int songId, String path) {
        List<Song> songs = getData();
        for (Song song : songs) {
            if (songId == song.getSongId()) {
                song.setPath(path);
                notifyItemChanged(getItemPosition(song));
                break;
            }
        }
    }

    public void setNormalMode(boolean normalMode) {
        this.normalMode = normalMode;
    }

    public void setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;
        this.notifyDataSetChanged();
    }

    public interface SongItemListener {
        void onSongClick(View view, int position, Song song);

        void onSongMoreClick(View view, int position, Song song);
    }

}
