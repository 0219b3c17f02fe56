/*
 * Declares the abstract SettingRotationPopupBinding type, whose constructor takes eighteen views.
 * These include radio buttons in a RadioGroup, three ConstraintLayout containers, two
 * RecyclerViews, an edit field with a separator View, and two buttons. The parameters are in
 * alphabetical order by name.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingRotationPopupBinding extends ViewDataBinding {
  public SettingRotationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blackRecycleView, ConstraintLayout containerCustomer,
      ConstraintLayout containerList, ConstraintLayout containerSearchResult, View lineEdit,
      AppCompatTextView rotationModelTitle, AppCompatRadioButton rotationRadioCustomer,
      RadioGroup rotationRadioGroup, AppCompatRadioButton rotationRadioHd,
      AppCompatRadioButton rotationRadioHot, AppCompatTextView rotationSongName,
      AppCompatTextView rotationTitle, RecyclerView searchRecyclerView,
      AppCompatButton settingBlackCancel, AppCompatButton settingBlackConfirm,
      AppCompatTextView settingBlackSinger, AppCompatTextView settingBlackSong,
      AppCompatEditText settingRotationEdit) {
    // Only the component, root and local field count reach ViewDataBinding. None of the eighteen
    // view arguments is kept in a field here.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
