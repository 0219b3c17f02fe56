package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.PlayerControlListener;
import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

/**
 * Album page views. clSearchKeyboard and hotSongTitle are nullable because a layout may lack them.
 */
public abstract class HomeFragmentAlbumBinding extends ViewDataBinding {
  @Nullable
  public final ConstraintLayout clSearchKeyboard;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatEditText songNo;

  @NonNull
  public final ConstraintLayout clSearchSong;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final ConstraintLayout songList;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding for the mini keyboard, not a plain view.
   */
  @NonNull
  public final LayoutMiniSoftKeyboardBinding tvInput;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvScoreDec;

  @Nullable
  public final AppCompatTextView hotSongTitle;

  @Bindable
  public PlayerControlListener mVm;

  @Bindable
  public String mSongNo;

  /**
   * emptyText, emptyTip and searchImage are accepted for slot order but not kept.
   */
  public HomeFragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchKeyboard, AppCompatImageView back, AppCompatImageView clear,
      ConstraintLayout clSearch, TextView emptyText, RecyclerView suggestList, RecyclerView resultList,
      AppCompatImageView searchIcon, AppCompatEditText songNo, ConstraintLayout clSearchSong,
      TextView tvSearchTip, ConstraintLayout songList, TextView titleText, ImageView emptyTip,
      ImageView searchImage, LayoutMiniSoftKeyboardBinding tvInput, AppCompatTextView tvRule,
      AppCompatTextView tvScoreDec, AppCompatTextView hotSongTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchKeyboard = clSearchKeyboard;
    this.back = back;
    this.clear = clear;
    this.clSearch = clSearch;
    this.suggestList = suggestList;
    this.resultList = resultList;
    this.searchIcon = searchIcon;
    this.songNo = songNo;
    this.clSearchSong = clSearchSong;
    this.tvSearchTip = tvSearchTip;
    this.songList = songList;
    this.titleText = titleText;
    this.tvInput = tvInput;
    // Registers the keyboard binding as a child of this one.
    setContainedBinding(this.tvInput);
    this.tvRule = tvRule;
    this.tvScoreDec = tvScoreDec;
    this.hotSongTitle = hotSongTitle;
  }

  /**
   * Implementations decide how vm and songNo are applied to the views.
   */
  public abstract void setVm(@Nullable PlayerControlListener vm);

  public abstract void setSongNo(@Nullable String songNo);
}
