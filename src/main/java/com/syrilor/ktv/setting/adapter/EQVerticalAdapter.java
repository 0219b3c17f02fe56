/*
 * Shows one vertical seek bar per equaliser band and maps each band value to bar progress with an
 * offset of 10, so a 0 to 20 bar covers values from -10 to +10. Every slide event writes the new
 * value back into the EqSeekBarEntity, rebinds it, and reports the band's frequency and value to
 * OnBandChangeListener.
 */
package com.syrilor.ktv.setting.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.setting.databinding.AdapterEqVerticalSeekbarBinding;
import com.syrilor.ktv.setting.views.custom.VerticalSeekBar;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.EqSeekBarEntity;
import com.pelmezo.ktv.FrequencyPreset;

public class EQVerticalAdapter extends
        BaseQuickAdapter<EqSeekBarEntity, BaseDataBindingHolder<AdapterEqVerticalSeekbarBinding>> {

    public interface OnBandChangeListener {
        void onBandChange(FrequencyPreset frequency, byte db);
    }

    public OnBandChangeListener listener;

    protected EQVerticalAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterEqVerticalSeekbarBinding> helper, EqSeekBarEntity item) {
        AdapterEqVerticalSeekbarBinding binding = helper.getDataBinding();
        AppLogger.debug("EQVerticalAdapter", item.toString());
        binding.setBand(item);
        binding.seekBar.setMaxProgress(20);
        // Example: a band value of -3 sets progress 7, and progress 20 maps back to +10 in
        // updateBand.
        binding.seekBar.setProgress(item.getValue() + 10);
        // A band whose flag is false is still shown but cannot be dragged.
        binding.seekBar.setEnabled(item.isFlag());
        binding.seekBar.setOrientation(0);
        binding.seekBar.setUnSelectColor(Color.WHITE);
        binding.seekBar.setSelectColor(Color.parseColor("#16D78E"));
        // Start, change and stop all call updateBand, so one drag can report the listener several
        // times, the last time with the final value.
        binding.seekBar.setOnSlideChangeListener(new VerticalSeekBar.OnSlideChangeListener() {
            @Override
            public void onStartSlide(VerticalSeekBar slideSeekBar, int value) {
                updateBand(value, item, binding);
            }

            @Override
            public void onSlideChanged(VerticalSeekBar slideSeekBar, int value) {
                updateBand(value, item, binding);
            }

            @Override
            public void onStopSlide(VerticalSeekBar slideSeekBar, int value) {
                updateBand(value, item, binding);
            }
        });
        // Applies the binding now, so the band label matches the bar before the row is drawn.
        binding.executePendingBindings();
    }

    public final void updateBand(int value, EqSeekBarEntity item,
                            AdapterEqVerticalSeekbarBinding binding) {
        // Progress 0 to 20 becomes -10 to +10, which fits in a byte; the entity is updated before
        // the listener hears of it.
        item.setValue((byte) (value - 10));
        binding.setBand(item);
        if (listener != null) {
            listener.onBandChange(item.getEqFrequency(), item.getValue());
        }
    }
}
