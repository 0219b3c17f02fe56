/*
 * Binds Song rows through data binding, with a display mode choosing the buttons. Mode 0 hides the
 * select, primary and secondary buttons, and mode 1 shows only the secondary one. Mode 2 shows
 * only the primary button as an add control; its label, icon and clickability depend on whether
 * the song id is in the list loaded from SongBlacklist. After the mode step, in every mode, if a
 * file exists at the repository path for the song id, that file is loaded into headImage with
 * ARGB_8888 decoding and a blur of 8.
 */
package com.syrilor.ktv.setting.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.ItemBlackSongBinding;
import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.SongActionListener;
import com.pelmezo.ktv.SongBlacklist;
import com.pelmezo.ktv.SongRepository3;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BlackSongAdapter extends BaseQuickAdapter<Song, BaseDataBindingHolder<ItemBlackSongBinding>> {

    public int displayMode = 0;
    public final SongActionListener listener;

    public BlackSongAdapter(int displayMode, int layoutResId, SongActionListener listener) {
        super(layoutResId);
        this.displayMode = displayMode;
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemBlackSongBinding> helper, Song item) {
        ItemBlackSongBinding dataBinding = helper.getDataBinding();
        dataBinding.setSong(item);
        if (listener != null) {
            dataBinding.setListener(listener);
        }
        dataBinding.setIndex(getItemPosition(item));
        if (displayMode == 0) {
            dataBinding.selectButton.setVisibility(View.GONE);
            dataBinding.primaryButton.setVisibility(View.GONE);
            dataBinding.secondaryButton.setVisibility(View.GONE);
        } else if (displayMode == 1) {
            dataBinding.secondaryButton.setVisibility(View.VISIBLE);
            dataBinding.selectButton.setVisibility(View.GONE);
            dataBinding.primaryButton.setVisibility(View.GONE);
        } else if (displayMode == 2) {
            // The list is loaded again on every mode-2 bind, so a song listed since the last bind
            // shows as added once its row rebinds.
            List<Song> recentSongs = SongBlacklist.getInstance().loadBlacklistSongs();
            boolean contains = false;
            if (!ListUtils.isEmpty(recentSongs)) {
                for (Song addedSong : recentSongs) {
                    // Matching is by song id, so any Song object with the same id counts as
                    // already listed.
                    if (addedSong.getSongId() == item.getSongId()) {
                        contains = true;
                        break;
                    }
                }
            }
            if (contains) {
                dataBinding.primaryButton.setText(ResUtils.getString(R.string.setting_had_added));
                Drawable drawableLeft = ResUtils.getDrawable(R.drawable.setting_ic_carouse_added);
                // Bounds must be set before setCompoundDrawables, or the icon is not drawn.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                dataBinding.primaryButton.setCompoundDrawables(drawableLeft, null, null, null);
                // A song already listed gets a non-clickable button, so this row cannot add it a
                // second time.
                dataBinding.primaryButton.setClickable(false);
            } else {
                dataBinding.primaryButton.setText(ResUtils.getString(R.string.setting_add));
                Drawable drawableLeft = ResUtils.getDrawable(R.drawable.setting_ic_carouse_add);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                dataBinding.primaryButton.setCompoundDrawables(drawableLeft, null, null, null);
                dataBinding.primaryButton.setClickable(true);
            }
            // In mode 2 the primary button is the only visible button, replacing whatever the
            // recycled row showed.
            dataBinding.secondaryButton.setVisibility(View.GONE);
            dataBinding.selectButton.setVisibility(View.GONE);
            dataBinding.primaryButton.setVisibility(View.VISIBLE);
        }
        // Runs after the mode branch, whatever the mode.
        String songPath = SongRepository3.getInstance().getSongPath(item.getSongId());
        File file = new File(songPath);
        if (file.exists()) {
            // Format and blur are set on the shared ImageLoader2 instance right before load, so
            // each row applies them itself instead of relying on values another caller left.
            ImageLoader2 loader = ImageLoader2.getInstance();
            loader.format(DecodeFormat.PREFER_ARGB_8888);
            loader.blur(8);
            loader.load(dataBinding.headImage.getContext(), dataBinding.headImage, SongRepository3.getInstance().getSongPath(item.getSongId()));
        }
    }
}
