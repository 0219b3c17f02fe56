package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.general.view.custom.PickerView;

/**
 * A time picker: the hour and minute wheels.
 */
public abstract class SettingLayoutTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout timePickerRoot;

    @NonNull
    public final PickerView hourPicker;

    @NonNull
    public final PickerView minutePicker;

    public SettingLayoutTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout timePickerRoot, PickerView hourPicker, PickerView minutePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timePickerRoot = timePickerRoot;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }
}
