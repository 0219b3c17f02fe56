/*
 * Declares the card view binding that two layout implementations share. The constructor takes
 * thirteen views in a fixed order but keeps only five. Two bindable variables, a visibility flag
 * and a text, are set through abstract setters that each implementation supplies.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.player.video.ThunderSurfaceView;

public abstract class HomeCardViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardContentList;

  /**
   * Each nullable field is null in at least one implementation. One passes null for
   * clVerticalUdisk. The other passes null for cardTopLayout, cbHomeScore and tvDate.
   */
  @Nullable
  public final ConstraintLayout cardTopLayout;

  @Nullable
  public final ConstraintLayout clVerticalUdisk;

  @Nullable
  public final AppCompatCheckBox cbHomeScore;

  @Nullable
  public final AppCompatTextView tvDate;

  /**
   * Both implementations unbox a null value as false through safeUnbox.
   */
  @Bindable
  public Boolean mVisible;

  @Bindable
  public String mText;

  /**
   * Views that are not kept, such as svMv or tvTime, only fill argument slots.
   */
  public HomeCardViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbHomeRecord, AppCompatCheckBox cbHomeScore, ConstraintLayout cardTopLayout,
      ConstraintLayout clVerticalUdisk, AppCompatImageView ivUdisk, View line, RecyclerView cardContentList,
      ThunderSurfaceView svMv, TextClock dateClock, AppCompatTextView tvOpenUdisk, AppCompatTextView tvDate,
      TextClock tvTime, AppCompatTextView tvUdisk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHomeScore = cbHomeScore;
    this.cardTopLayout = cardTopLayout;
    this.clVerticalUdisk = clVerticalUdisk;
    this.cardContentList = cardContentList;
    this.tvDate = tvDate;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setText(@Nullable String text);
}
