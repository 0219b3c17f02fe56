/*
 * Declares the view fields shared by the singer-screen layout variants (Impl and PortImpl) and
 * fills them from a constructor those variants call with views cast from their bindings arrays.
 * Most fields are @NonNull, but tvSearchTitle is @Nullable, and the Port variant passes null for
 * it. The included mini keyboard is held as its own binding and registered as a contained binding,
 * which lets the subclasses invalidate it, query it and execute it together with the parent.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract: instances come only from subclasses, which build the views with mapBindings.
 */
public abstract class HomeFragmentSingerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView artistName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnHomeBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout normalSearchLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTab;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView searchClean;

  /**
   * The editable search field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchEditText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchSearchLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView singerBigIcon;

  @NonNull
  public final android.widget.TextView singerDetailFakeHint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout singerDetailNoData;

  @NonNull
  public final android.widget.TextView singerDetailSearchCancel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout singerInfoLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView singerRv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView singerSmallIcon;

  @NonNull
  public final android.view.View singerVideoCover;

  /**
   * A SurfaceView, with singerVideoCover as a separate plain View.
   */
  @NonNull
  public final android.view.SurfaceView singerVideoSv;

  /**
   * The child binding of the included keyboard layout, not a plain view.
   */
  @NonNull
  public final com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding miniSoftKeyboard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBack;

  /**
   * Null in the Port variant, so any caller must check it before use.
   */
  @Nullable
  public final androidx.appcompat.widget.AppCompatTextView tvSearchTitle;

  /**
   * Subclasses cast their bindings array entries in exactly this parameter order. _localFieldCount
   * tells the base class how many observable slots to keep; both subclasses pass 1, for the
   * keyboard.
   */
  public HomeFragmentSingerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView artistName, androidx.appcompat.widget.AppCompatImageView btnHomeBack,
      androidx.constraintlayout.widget.ConstraintLayout normalSearchLayout,
      android.widget.TextView notMarchText, androidx.recyclerview.widget.RecyclerView rvTab,
      androidx.appcompat.widget.AppCompatImageView searchClean,
      androidx.appcompat.widget.AppCompatEditText searchEditText,
      androidx.constraintlayout.widget.ConstraintLayout searchSearchLayout,
      androidx.appcompat.widget.AppCompatImageView singerBigIcon, android.widget.TextView singerDetailFakeHint,
      androidx.constraintlayout.widget.ConstraintLayout singerDetailNoData,
      android.widget.TextView singerDetailSearchCancel, android.widget.ImageView singerDetailSearchIcon,
      android.widget.ImageView singerDetailSearchImg,
      androidx.constraintlayout.widget.ConstraintLayout singerInfoLayout, androidx.recyclerview.widget.RecyclerView singerRv,
      androidx.appcompat.widget.AppCompatImageView singerSmallIcon, android.view.View singerVideoCover,
      android.view.SurfaceView singerVideoSv,
      com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding miniSoftKeyboard,
      androidx.appcompat.widget.AppCompatTextView tvBack, androidx.appcompat.widget.AppCompatTextView tvSearchTitle) {
    // Has to come first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.artistName = artistName;
    this.btnHomeBack = btnHomeBack;
    this.normalSearchLayout = normalSearchLayout;
    this.rvTab = rvTab;
    this.searchClean = searchClean;
    this.searchEditText = searchEditText;
    this.searchSearchLayout = searchSearchLayout;
    this.singerBigIcon = singerBigIcon;
    this.singerDetailFakeHint = singerDetailFakeHint;
    this.singerDetailNoData = singerDetailNoData;
    this.singerDetailSearchCancel = singerDetailSearchCancel;
    this.singerInfoLayout = singerInfoLayout;
    this.singerRv = singerRv;
    this.singerSmallIcon = singerSmallIcon;
    this.singerVideoCover = singerVideoCover;
    this.singerVideoSv = singerVideoSv;
    this.miniSoftKeyboard = miniSoftKeyboard;
    // Registers the keyboard binding with the base class as a contained child; it runs only after
    // the field has been assigned, so the object passed is the real binding.
    setContainedBinding(this.miniSoftKeyboard);
    this.tvBack = tvBack;
    this.tvSearchTitle = tvSearchTitle;
  }
}
