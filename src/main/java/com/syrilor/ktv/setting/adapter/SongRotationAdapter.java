/*
 * Binds Song rows whose look depends on two adapter-wide flags: isAdded chooses an add or a remove
 * icon for the row button, and selected chooses white or grey text for the title and artist.
 * Clicking the button reports the item's current position to OnRemoveListener.
 */
package com.syrilor.ktv.setting.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.ItemRotationSongBinding;

public class SongRotationAdapter extends BaseQuickAdapter<Song, BaseDataBindingHolder<ItemRotationSongBinding>> {

    public OnRemoveListener listener;

    public interface OnRemoveListener {
        void onRemove(int position);
    }

    /**
     * Both flags apply to every row at once, and changes show only after rows are rebound.
     */
    public boolean selected;
    public boolean isAdded;

    protected SongRotationAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRotationSongBinding> helper, Song item) {
        ItemRotationSongBinding dataBinding = helper.getDataBinding();
        dataBinding.deleteButton.setImageResource(isAdded ? R.drawable.icon_setting_black_add : R.drawable.icon_setting_remove);
        dataBinding.setSong(item);
        dataBinding.titleText.setTextColor(dataBinding.titleText.getContext().getColor(selected ? R.color.color_FFFFFF : R.color.color_FF979797));
        dataBinding.artistText.setTextColor(dataBinding.artistText.getContext().getColor(selected ? R.color.color_FFFFFF : R.color.color_FF979797));
        dataBinding.deleteButton.setOnClickListener(v -> {
            if (listener != null) {
                // The position is looked up at click time, not bind time, so it stays correct
                // after earlier rows are removed.
                listener.onRemove(getItemPosition(item));
            }
        });
    }
}
