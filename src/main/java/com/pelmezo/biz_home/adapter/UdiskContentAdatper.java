/*
 * Lists U-disk entries, each with a name, a type icon and an add button, and forwards taps to an
 * OnUdiskItemListener. The name's colour comes from asking the play service whether that entry's
 * path is playing right now. The highlight therefore only changes when the row is rebound.
 */
package com.pelmezo.biz_home.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.feature.entity.UdiskSource;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.ItemUdiskContentLayoutBinding;
import com.pelmezo.ktv.ServiceLocator;

import org.jetbrains.annotations.NotNull;

public class UdiskContentAdatper extends BaseQuickAdapter<UdiskSource, BaseDataBindingHolder<ItemUdiskContentLayoutBinding>> {

  private OnUdiskItemListener listener;

  /**
   * onEntryClick fires when the row is tapped; onEntryAction fires when the add button is tapped.
   */
  public interface OnUdiskItemListener {
    void onEntryClick(UdiskSource source);

    void onEntryAction(UdiskSource source);
  }

  public UdiskContentAdatper() {
    super(R.layout.item_udisk_content_layout);
  }

  public void setListener(OnUdiskItemListener listener) {
    this.listener = listener;
  }

  @Override
  public void convert(@NotNull BaseDataBindingHolder<ItemUdiskContentLayoutBinding> holder, UdiskSource item) {
    ItemUdiskContentLayoutBinding binding = holder.getDataBinding();

    String path = item.getPath();

    // The playing entry's name uses color_5543FF and every other entry's uses color_E6FFFFFF.
    // Setting both cases also resets recycled rows.
    if (ServiceLocator.getPlayService().isPlayingPath(path)) {
      binding.nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5543FF));
    } else {
      binding.nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_E6FFFFFF));
    }
    UdiskSource.SourceType type = item.getSourceType();

    // VIDEO and AUDIO each get their own icon and show the add button. Any other type, including
    // null, gets the file icon and the button is hidden.
    if (type == UdiskSource.SourceType.VIDEO) {
      binding.iconView.setBackgroundResource(R.drawable.ic_udisk_video);
      binding.addMusicIc.setVisibility(View.VISIBLE);
    } else if (type == UdiskSource.SourceType.AUDIO) {
      binding.iconView.setBackgroundResource(R.drawable.ic_udisk_audio);
      binding.addMusicIc.setVisibility(View.VISIBLE);
    } else {
      binding.iconView.setBackgroundResource(R.drawable.ic_udisk_file);
      binding.addMusicIc.setVisibility(View.GONE);
    }

    binding.udiskEntryView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener is called with no null check, so setListener must run before any row can be
        // tapped.
        listener.onEntryClick(item);
      }
    });

    binding.addMusicIc.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onEntryAction(item);
      }
    });

    binding.nameView.setText(item.getName());
  }
}
