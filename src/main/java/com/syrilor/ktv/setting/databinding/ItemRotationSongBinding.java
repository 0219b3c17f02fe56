/*
 * Abstract binding for a song row that holds a delete button and title and artist text views, and
 * exposes the row's Song as a bindable field. Subclasses implement setSong to store the song and
 * update the text.
 */
package com.syrilor.ktv.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.feature.entity.Song;

public abstract class ItemRotationSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView artistText;

  /**
   * The song whose title and artist the subclasses write into the text views; null yields null
   * text there.
   */
  @Bindable
  public Song mSong;

  public ItemRotationSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton deleteButton, AppCompatTextView titleText, AppCompatTextView artistText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.titleText = titleText;
    this.artistText = artistText;
  }

  /**
   * Null is allowed; the subclasses shown store it and write null to both text views.
   */
  public abstract void setSong(@Nullable Song song);
}
