/*
 * Renders one row per VolumeItem with a seek bar and minus/plus buttons, and reports finished
 * changes to a single DataListener2. Each row keeps its level in the VolumeItem. The report goes
 * through the VolumeSetting constant found by the item's label: updateVolume writes the level into
 * that constant and hands it to the listener.
 */
package com.syrilor.ktv.setting.audio;

import android.view.View;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingItemDefaultVolumeBinding;
import com.pelmezo.ktv.DataListener2;
import com.pelmezo.ktv.VolumeItem;
import com.pelmezo.ktv.VolumeSetting;

import org.jetbrains.annotations.NotNull;

public class DefaultVolumeSetAdapter extends BaseQuickAdapter<VolumeItem, BaseDataBindingHolder<SettingItemDefaultVolumeBinding>> {

    public DataListener2 listener;

    public DefaultVolumeSetAdapter() {
        super(R.layout.setting_item_default_volume);
    }

    public void setListener(DataListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<SettingItemDefaultVolumeBinding> holder, VolumeItem item) {
        if (holder != null) {
            SettingItemDefaultVolumeBinding binding = holder.getDataBinding();

            // A null lookup result is ignored by updateVolume.
            final VolumeSetting volumeSetting = VolumeSetting.fromLabel(item.getLabel());

            // Listeners are reset on every bind because rows are recycled and must capture the
            // current item.
            binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Keep the slider from going below 3
                    if (progress < 3) {
                        binding.volumeSeekBar.setProgress(3);
                        if (fromUser) {
                            progress = 3;
                        }
                    }
                    item.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The level is reported only when the drag ends, not on every progress step.
                    updateVolume(volumeSetting, item.getProgress());
                }
            });

            binding.volumeSubButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int progress = item.getProgress() - 1;
                    // Floors at 0; setting the bar then passes through the seek-bar listener
                    // above.
                    if (progress < 0) {
                        progress = 0;
                    }
                    item.setProgress(progress);
                    binding.volumeSeekBar.setProgress(progress);
                    updateVolume(volumeSetting, progress);
                }
            });

            binding.volumeAddButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int progress = item.getProgress() + 1;
                    // Capped at 100; for example, a level of 100 stays at 100 after a press.
                    if (progress >= 100) {
                        progress = 100;
                    }
                    item.setProgress(progress);
                    binding.volumeSeekBar.setProgress(progress);
                    updateVolume(volumeSetting, progress);
                }
            });
            binding.setVolume(item);
        }
    }

    public final void updateVolume(VolumeSetting volumeSetting, int progress) {
        if (volumeSetting != null) {
            // The enum constant carries the level to the listener, so the value is shared with any
            // other holder of that constant.
            volumeSetting.setVolume(progress);
            if (listener != null) {
                listener.onResult(volumeSetting);
            }
        }
    }
}
