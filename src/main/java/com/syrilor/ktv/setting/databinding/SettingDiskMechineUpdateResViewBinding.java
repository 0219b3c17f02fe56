/*
 * Declares the views and bindable values of the update-resources layout: confirm and cancel
 * buttons, a title text and the resource RecyclerView, plus enabled, resourcesState and title.
 * Subclasses pass the view references through the positional constructor and implement the two
 * abstract setters.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.UpdateController;

public abstract class SettingDiskMechineUpdateResViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView resourceList;

  /**
   * title is also bindable but, unlike enabled and resourcesState, has no abstract setter declared
   * below.
   */
  @Bindable
  public Boolean enabled;

  @Bindable
  public UpdateController resourcesState;

  @Bindable
  public String title;

  /**
   * Seven views arrive in positional order, and four of them are kept in fields.
   */
  public SettingDiskMechineUpdateResViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton confirmButton, AppCompatButton cancelButton,
      AppCompatTextView messageText, AppCompatTextView titleText, AppCompatTextView footerText,
      RecyclerView resourceList, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.resourceList = resourceList;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setResourcesState(@Nullable UpdateController resourcesState);
}
