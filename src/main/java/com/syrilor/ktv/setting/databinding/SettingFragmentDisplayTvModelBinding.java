/*
 * Declares the view fields of a scrollable panel holding two recycler lists, with a layout around
 * the second list. The constructor stores the views as public final fields for callers to use
 * directly.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingFragmentDisplayTvModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hdmiTwoLayout;
  @NonNull
  public final ScrollView rootScrollView;
  @NonNull
  public final RecyclerView hdmiOneRecycler;
  @NonNull
  public final RecyclerView hdmiTwoRecycler;

  public SettingFragmentDisplayTvModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout hdmiTwoLayout, ScrollView rootScroll,
      RecyclerView hdmiOneRecycler, RecyclerView hdmiTwoRecycler, TextView hdmiOneText,
      TextView hdmiTwoText) {
    // The local field count sizes the parent's observer table; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.hdmiTwoLayout = hdmiTwoLayout;
    this.rootScrollView = rootScroll;
    this.hdmiOneRecycler = hdmiOneRecycler;
    this.hdmiTwoRecycler = hdmiTwoRecycler;
  }
}
