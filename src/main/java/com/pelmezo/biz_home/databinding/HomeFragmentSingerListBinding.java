/*
 * Holds the four views of the singer list layout that code uses directly: three RecyclerViews and
 * a back text view. Both layout variants fill them through this constructor with views cast from
 * their bindings arrays.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class HomeFragmentSingerListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSingerFrom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSingerSex;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView singerListRv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBack;

  /**
   * Each variant casts its bindings array entries in this parameter order. Both pass 0 for
   * _localFieldCount, since nothing is observed.
   */
  public HomeFragmentSingerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView preLoadImg,
      androidx.recyclerview.widget.RecyclerView rvSingerFrom,
      androidx.recyclerview.widget.RecyclerView rvSingerSex,
      androidx.recyclerview.widget.RecyclerView singerListRv,
      androidx.appcompat.widget.AppCompatTextView tvBack, android.view.View tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSingerFrom = rvSingerFrom;
    this.rvSingerSex = rvSingerSex;
    this.singerListRv = singerListRv;
    this.tvBack = tvBack;
  }
}
