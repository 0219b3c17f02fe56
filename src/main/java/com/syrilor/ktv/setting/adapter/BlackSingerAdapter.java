/*
 * Binds Artist rows through data binding, and a display mode set at construction chooses which
 * text views show. Mode 0 hides both name and info, mode 1 shows only info, and mode 2 turns the
 * name view into an add control. In mode 2, a row whose member id appears in addedSingers is
 * labelled added and made unclickable; any other row shows the add label and stays clickable.
 * addedSingers is read on each bind, so changes to it appear only after rows are rebound.
 */
package com.syrilor.ktv.setting.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.ItemBlackSingerBinding;
import com.pelmezo.ktv.ArtistActionListener;
import com.pelmezo.ktv.ArtistImageLoader;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BlackSingerAdapter extends BaseQuickAdapter<Artist, BaseDataBindingHolder<ItemBlackSingerBinding>> {

    public int displayMode = 0;
    /**
     * Public and mutable, and read only in mode 2; when it is empty, every row shows the add
     * state.
     */
    public List<Artist> addedSingers = new ArrayList<>();
    public final ArtistActionListener listener;

    public BlackSingerAdapter(int displayMode, int layoutResId, ArtistActionListener listener) {
        super(layoutResId);
        this.displayMode = displayMode;
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemBlackSingerBinding> helper, Artist item) {
        ItemBlackSingerBinding dataBinding = helper.getDataBinding();
        dataBinding.setArtist(item);
        // Skipped when no listener was supplied, so the binding's listener stays unset.
        if (listener != null) {
            dataBinding.setListener(listener);
        }
        // The position comes from searching the data list for this item, so when items are equal
        // the first match's index is used.
        dataBinding.setPosition(getItemPosition(item));
        ArtistImageLoader.load(dataBinding.ivSingerAvatar, item);
        // A mode other than 0, 1 or 2 changes no visibility, so the row keeps whatever the
        // recycled view last had.
        if (displayMode == 0) {
            dataBinding.tvSingerName.setVisibility(View.GONE);
            dataBinding.tvSingerInfo.setVisibility(View.GONE);
        } else if (displayMode == 1) {
            dataBinding.tvSingerInfo.setVisibility(View.VISIBLE);
            dataBinding.tvSingerName.setVisibility(View.GONE);
        } else if (displayMode == 2) {
            boolean contains = false;
            if (!ListUtils.isEmpty(addedSingers)) {
                for (Artist addedSinger : addedSingers) {
                    // Matching is by member id, not by object, so a different Artist instance for
                    // the same singer still counts as added.
                    if (addedSinger.getMemberId() == item.getMemberId()) {
                        contains = true;
                        break;
                    }
                }
            }
            if (contains) {
                dataBinding.tvSingerName.setText(ResUtils.getString(R.string.setting_had_added));
                Drawable drawableLeft = ResUtils.getDrawable(R.drawable.setting_ic_carouse_added);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                dataBinding.tvSingerName.setCompoundDrawables(drawableLeft, null, null, null);
                dataBinding.tvSingerName.setClickable(false);
            } else {
                dataBinding.tvSingerName.setText(ResUtils.getString(R.string.setting_add));
                Drawable drawableLeft = ResUtils.getDrawable(R.drawable.setting_ic_carouse_add);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                dataBinding.tvSingerName.setCompoundDrawables(drawableLeft, null, null, null);
                dataBinding.tvSingerName.setClickable(true);
            }
            dataBinding.tvSingerInfo.setVisibility(View.GONE);
            dataBinding.tvSingerName.setVisibility(View.VISIBLE);
        }
    }
}
