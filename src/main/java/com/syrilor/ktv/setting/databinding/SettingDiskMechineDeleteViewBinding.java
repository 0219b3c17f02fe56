/*
 * Holds references to the views of the disk-machine delete layout that callers use directly: eight
 * checkboxes, three buttons and the reserve-space text. Concrete subclasses find those views in
 * their inflated layout and hand them to the constructor. There are no bindable variables, so
 * nothing is pushed to these views by data binding.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class SettingDiskMechineDeleteViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox autoCheckBox;

  @NonNull
  public final AppCompatCheckBox customCheckBox;

  @NonNull
  public final AppCompatCheckBox deleteEgCheckBox;

  @NonNull
  public final AppCompatCheckBox deleteJpCheckBox;

  @NonNull
  public final AppCompatCheckBox deleteKrCheckBox;

  @NonNull
  public final AppCompatCheckBox deleteMnCheckBox;

  @NonNull
  public final AppCompatCheckBox deleteXqCheckBox;

  @NonNull
  public final AppCompatCheckBox deleteYyCheckBox;

  @NonNull
  public final AppCompatButton autoStartButton;

  @NonNull
  public final AppCompatButton customCancelButton;

  @NonNull
  public final AppCompatButton customStartButton;

  @NonNull
  public final AppCompatTextView reserveSpaceText;

  /**
   * Parameters are positional, and subclasses fill them from a view array by index. Reordering
   * them would place views in the wrong fields or fail a cast in the subclass. _localFieldCount
   * goes straight to ViewDataBinding as the number of observed fields.
   */
  public SettingDiskMechineDeleteViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox autoCheckBox, AppCompatCheckBox customCheckBox,
      AppCompatCheckBox deleteEgCheckBox, AppCompatCheckBox deleteJpCheckBox,
      AppCompatCheckBox deleteKrCheckBox, AppCompatCheckBox deleteMnCheckBox,
      AppCompatCheckBox deleteXqCheckBox, AppCompatCheckBox deleteYyCheckBox,
      Group autoContentGroup, Group customDeleteGroup, AppCompatTextView autoGbText,
      AppCompatButton autoStartButton, AppCompatButton customCancelButton,
      AppCompatButton customStartButton, AppCompatTextView reserveSpaceText,
      AppCompatTextView settingReserveSpaceText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field keeps the view instance passed in, so the view's own state, such as a checkbox's
    // checked value, is read through these fields.
    this.autoCheckBox = autoCheckBox;
    this.customCheckBox = customCheckBox;
    this.deleteEgCheckBox = deleteEgCheckBox;
    this.deleteJpCheckBox = deleteJpCheckBox;
    this.deleteKrCheckBox = deleteKrCheckBox;
    this.deleteMnCheckBox = deleteMnCheckBox;
    this.deleteXqCheckBox = deleteXqCheckBox;
    this.deleteYyCheckBox = deleteYyCheckBox;
    this.autoStartButton = autoStartButton;
    this.customCancelButton = customCancelButton;
    this.customStartButton = customStartButton;
    this.reserveSpaceText = reserveSpaceText;
  }
}
