package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.ktv.ServiceContainer;
import com.syrilor.ktv.setting.general.view.custom.MarqueeSetView;
import com.syrilor.ktv.setting.general.view.custom.TimePickerView;

/**
 * Scrolling subtitle block of the general page: two subtitle rows, the start and end time
 * pickers of the timed subtitle and the save hint. periodPicker has no view in this layout.
 */
public abstract class SettingLayoutMarqueeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSetPeriod;

    @NonNull
    public final View divider;

    @NonNull
    public final MarqueeSetView marqueeSetFirst;

    @NonNull
    public final MarqueeSetView marqueeSetSecond;

    @NonNull
    public final TimePickerView endTimePicker;

    @Nullable
    public final TextView periodPicker;

    @NonNull
    public final TimePickerView startTimePicker;

    @NonNull
    public final TextView marqueeHint;

    @NonNull
    public final TextView tvSetPeriod;

    @Bindable
    public ServiceContainer settings;

    public SettingLayoutMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clSetPeriod, View divider, MarqueeSetView marqueeSetFirst,
        MarqueeSetView marqueeSetSecond, TimePickerView endTimePicker, TextView periodPicker,
        TimePickerView startTimePicker, TextView marqueeHint, TextView tvSetPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSetPeriod = clSetPeriod;
        this.divider = divider;
        this.marqueeSetFirst = marqueeSetFirst;
        this.marqueeSetSecond = marqueeSetSecond;
        this.endTimePicker = endTimePicker;
        this.periodPicker = periodPicker;
        this.startTimePicker = startTimePicker;
        this.marqueeHint = marqueeHint;
        this.tvSetPeriod = tvSetPeriod;
    }

    public abstract void setSettings(@Nullable ServiceContainer settings);
}
