package com.syrilor.ktv.setting.views.custom;

import android.content.Context;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingItemProgressBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.SongListItem;

/**
 * Binds a SongListItem to the disk-usage row layout; all display logic sits in the binding.
 */
public class ProgressSettingCustomView extends BaseCustomView<SettingItemProgressBinding, SongListItem> {
    public ProgressSettingCustomView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_item_progress;
    }

    @Override
    public void setViewData(SongListItem data) {
        binding.setItem(data);
    }
}
