/*
 * A list item holding an integer minimum and maximum plus listeners for two PickerViews. The
 * setters store values as given, without checking that minValue stays at or below maxValue.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.setting.general.view.custom.PickerView;

public class PickerRange extends ListItem3 {

	public int minValue;
	public int maxValue;

	//两个PickView被选中时的回调接口
	public PickerView.OnSelectListener firstPicker;
	/**
	 * Each listener stays null until its setter is called, so anyone reading getFirstPicker or
	 * getSecondPicker must allow for null.
	 */
	public PickerView.OnSelectListener secondPicker;

	public PickerRange(int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public void setFirstPicker(PickerView.OnSelectListener firstPicker) {
		this.firstPicker = firstPicker;
	}

	public void setSecondPicker(PickerView.OnSelectListener secondPicker) {
		this.secondPicker = secondPicker;
	}

	public int getMaxValue() {
		return maxValue;
	}

	public PickerView.OnSelectListener getSecondPicker() {
		return secondPicker;
	}

	public int getMinValue() {
		return minValue;
	}

	public PickerView.OnSelectListener getFirstPicker() {
		return firstPicker;
	}

	public void setMinValue(int minValue) {
		this.minValue = minValue;
	}

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}
}
