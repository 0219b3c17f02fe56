/*
 * Binds wallpaper entries into a list using data binding: each row shows the item's image and
 * name, and a selected item gets a highlight background on its content layout. The caller picks
 * the row layout through the constructor.
 */
package com.syrilor.ktv.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingItemWallpaperBinding;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.WallPaperItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WallPapersAdapter extends BaseQuickAdapter<WallPaperItem, BaseDataBindingHolder<SettingItemWallpaperBinding>> {

    public WallPapersAdapter(int layoutResId, @Nullable List<WallPaperItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<SettingItemWallpaperBinding> holder, WallPaperItem item) {
        SettingItemWallpaperBinding dataBinding = holder.getDataBinding();
        Logger3.d("WallPapersAdapter", " wallPaperItemBean = " + item);
        // The background is also cleared for unselected items, because recycled rows would
        // otherwise keep the highlight from an earlier selected item.
        if (item.isSelected()) {
            dataBinding.contentLayout.setBackground(ResUtils.getDrawable(R.drawable.common_bg_wallpaper_selected));
        } else {
            dataBinding.contentLayout.setBackground(null);
        }
        dataBinding.wallpaperImage.setImageDrawable(ResUtils.getDrawable(item.getImageRes()));
        dataBinding.nameText.setText(item.getName());
    }
}
