/*
 * Pairs two PickerView wheels for choosing a time. Init fills the first wheel with 24 two-digit
 * hour strings and the second with 60 two-digit minute strings. The setting_time binding adapter
 * then positions both wheels from a PickerRange and attaches its two listeners.
 */
package com.syrilor.ktv.setting.general.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingLayoutTimePickerBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.PickerRange;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择时间的自定义view
 */
public class TimePickerView extends BaseCustomView<SettingLayoutTimePickerBinding, PickerRange> {

    public TimePickerView(Context context) {
        this(context, null);
    }

    public TimePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);
        populateTimeLists();
    }

    @BindingAdapter("setting_time")
    public static void setTimeData(TimePickerView view, PickerRange timeRange) {
        // The range's min value is used as the hourPicker index and its max value as the
        // minutePicker index. Since both lists start at "00", index 9 shows "09" while the lists
        // are still in their initial order. A null range leaves the pickers as they are.
        if (timeRange == null) {
            return;
        }
        view.binding.hourPicker.setSelected(timeRange.getMinValue());
        view.binding.minutePicker.setSelected(timeRange.getMaxValue());
        view.binding.hourPicker.setOnSelectListener(timeRange.getFirstPicker());
        view.binding.minutePicker.setOnSelectListener(timeRange.getSecondPicker());
    }

    /**
     * 填充时间
     */
    public final void populateTimeLists() {
        String textSuffix = "";
        List<String> minList = new ArrayList<>();
        List<String> secList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {//时
            // Values under 10 get a leading zero, so 7 becomes "07".
            textSuffix = i < 10 ? "0" : "";
            minList.add(textSuffix + i);
        }
        for (int i = 0; i < 60; i++) {//分
            textSuffix = i < 10 ? "0" : "";
            secList.add(textSuffix + i);
        }
        binding.hourPicker.setData(minList);
        binding.minutePicker.setData(secList);
    }

    /**
     * Does nothing with the given PickerRange; the pickers are positioned through setting_time.
     */
    @Override
    public void setViewData(PickerRange data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_layout_time_picker;
    }
}
