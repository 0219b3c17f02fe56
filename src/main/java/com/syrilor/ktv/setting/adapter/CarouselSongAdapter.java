/*
 * Binds Song rows through data binding. For every row it first loads a blurred ARGB_8888 image
 * from the song's file if that file exists, then applies a display mode. Mode 0 hides the select,
 * primary and secondary buttons, and mode 1 shows only the secondary one. Mode 2 shows only the
 * primary button as an add control, marked added and made unclickable when the song id is in
 * SongRepository6's recent songs.
 */
package com.syrilor.ktv.setting.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.ItemCarouseSongBinding;
import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.ktv.SongRepository6;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.SongActionListener;
import com.pelmezo.ktv.SongRepository3;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CarouselSongAdapter extends BaseQuickAdapter<Song, BaseDataBindingHolder<ItemCarouseSongBinding>> {

    public int displayMode = 0;
    public final SongActionListener listener;

    public CarouselSongAdapter(int displayMode, int layoutResId, SongActionListener listener) {
        super(layoutResId);
        this.displayMode = displayMode;
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemCarouseSongBinding> helper, Song item) {
        ItemCarouseSongBinding dataBinding = helper.getDataBinding();
        dataBinding.setSong(item);
        if (listener != null) {
            dataBinding.setListener(listener);
        }
        dataBinding.setIndex(getItemPosition(item));
        // The image step comes before the mode branch and runs in every mode, including modes with
        // no branch.
        String songPath = SongRepository3.getInstance().getSongPath(item.getSongId());
        File file = new File(songPath);
        if (file.exists()) {
            ImageLoader2 loader = ImageLoader2.getInstance();
            loader.format(DecodeFormat.PREFER_ARGB_8888);
            loader.blur(8);
            // The path computed above is reused, and the adapter's own context is passed to the
            // loader.
            loader.load(getContext(), helper.getDataBinding().headImage, songPath);
        }
        // A mode other than 0, 1 or 2 leaves the button visibilities as the recycled view had
        // them.
        if (displayMode == 0) {
            dataBinding.selectButton.setVisibility(View.GONE);
            dataBinding.primaryButton.setVisibility(View.GONE);
            dataBinding.secondaryButton.setVisibility(View.GONE);
        } else if (displayMode == 1) {
            dataBinding.secondaryButton.setVisibility(View.VISIBLE);
            dataBinding.selectButton.setVisibility(View.GONE);
            dataBinding.primaryButton.setVisibility(View.GONE);
        } else if (displayMode == 2) {
            // Fetched on every mode-2 bind, so a song added to the recent list shows as added
            // after its row rebinds.
            List<Song> recentSongs = SongRepository6.getInstance().getRecentSongs();
            boolean contains = false;
            if (!ListUtils.isEmpty(recentSongs)) {
                for (Song addedSong : recentSongs) {
                    // Matching is by song id, so a separate Song object for the same track still
                    // counts as added.
                    if (addedSong.getSongId() == item.getSongId()) {
                        contains = true;
                        break;
                    }
                }
            }
            if (contains) {
                dataBinding.primaryButton.setText(ResUtils.getString(R.string.setting_had_added));
                Drawable drawableLeft = ResUtils.getDrawable(R.drawable.setting_ic_carouse_added);
                // Without explicit bounds, setCompoundDrawables would draw nothing, so the
                // drawable's minimum size is used.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                dataBinding.primaryButton.setCompoundDrawables(drawableLeft, null, null, null);
                // An added song's button stops taking clicks, so the same row cannot add it again.
                dataBinding.primaryButton.setClickable(false);
            } else {
                dataBinding.primaryButton.setText(ResUtils.getString(R.string.setting_add));
                Drawable drawableLeft = ResUtils.getDrawable(R.drawable.setting_ic_carouse_add);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                dataBinding.primaryButton.setCompoundDrawables(drawableLeft, null, null, null);
                dataBinding.primaryButton.setClickable(true);
            }
            dataBinding.secondaryButton.setVisibility(View.GONE);
            dataBinding.selectButton.setVisibility(View.GONE);
            dataBinding.primaryButton.setVisibility(View.VISIBLE);
        }
    }
}
