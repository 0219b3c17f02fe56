/*
 * Declares the row binding for a suggested song: a cover image and two text views, plus a bindable
 * Song field. setSong is left to the subclass, which stores the song and refreshes the three views
 * from it.
 */
package com.pelmezo.biz_search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.feature.entity.Song;

public abstract class SearchGuessItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView artistNameText;

  @NonNull
  public final TextView titleText;

  /**
   * Read by the subclass when binding; it should be set through setSong so that a rebind is
   * scheduled.
   */
  @Bindable
  public Song mSong;

  public SearchGuessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, TextView artistNameText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.artistNameText = artistNameText;
    this.titleText = titleText;
  }

  public abstract void setSong(@Nullable Song song);
}
