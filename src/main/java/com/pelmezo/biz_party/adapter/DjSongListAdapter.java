/*
 * Binds a song list for a DJ detail screen, with OnItemClickListener2 receiving row clicks.
 * convert colours a row's title and singer by whether SelectedSongListManager already holds the
 * song id, and shows the local icon only when the song's path points to an existing file.
 * updateSongPath changes one song's path in the adapter data and rebinds that row, so the
 * local-file check runs again.
 */
package com.pelmezo.biz_party.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.Song;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.PartyItemDjDetailSongBinding;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.FileUtils3;
import com.pelmezo.ktv.SelectedSongListManager;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DjSongListAdapter extends BaseQuickAdapter<Song, BaseDataBindingHolder<PartyItemDjDetailSongBinding>> {

    public DjSongListAdapter() {
        super(R.layout.party_item_dj_detail_song);
    }


    public OnItemClickListener2 listener;

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull final BaseDataBindingHolder<PartyItemDjDetailSongBinding> holder, Song song) {

        final PartyItemDjDetailSongBinding binding = holder.getDataBinding();
        // A null song or binding is logged and the row is left unbound rather than throwing.
        if (song == null || binding == null) {
            AppLogger.error("DjSongListAdapter", " song  " + song + " binding " + binding);
            return;
        }

        binding.songName.setText(song.getTitle());
        binding.singerName.setText(song.getArtistName());

        // Songs already in the selected list get one accent colour for both texts; the rest get
        // the default pair.
        if (SelectedSongListManager.getInstance().containsSongId(song.getSongId())) {
            binding.songName.setTextColor(Color.parseColor("#6B53FF"));
            binding.singerName.setTextColor(Color.parseColor("#6B53FF"));
        } else {
            binding.songName.setTextColor(Color.parseColor("#CCFFFFFF"));
            binding.singerName.setTextColor(Color.parseColor("#66FFFFFF"));
        }

        // The margin is written in both branches because rows are recycled: 10 with the local icon
        // shown, 0 without it, so a reused row never keeps the other state's spacing.
        if (FileUtils3.isFileExists(song.getPath())) {
            binding.localIcon.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.songName.getLayoutParams();
            layoutParams.leftMargin = 10;
            binding.songName.setLayoutParams(layoutParams);
        } else {
            binding.localIcon.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.songName.getLayoutParams();
            layoutParams.leftMargin = 0;
            binding.songName.setLayoutParams(layoutParams);
        }

        binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so it stays correct after rows above are
                    // inserted or removed.
                    listener.onItemClick(binding.getRoot(), holder.getLayoutPosition(), song);
                }
            }
        });
    }

    /**
     * Scans linearly and updates only the first song with a matching id; with no match nothing
     * changes and no row is rebound.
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

    /**
     * Receives the root view, the layout position and the song of a clicked row.
     */
    public interface OnItemClickListener2 {

        void onItemClick(View v, int position, Song song);
    }
}
