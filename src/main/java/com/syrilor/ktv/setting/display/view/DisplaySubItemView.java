package com.syrilor.ktv.setting.display.view;

import android.content.Context;

import com.pelmezo.ktv.ListSelectItem;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingDisplaySubItemLayoutBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;

/**
 * One choice of a display setting (resolution, rotation): binds a ListSelectItem to the display
 * sub-item row.
 */
public class DisplaySubItemView extends BaseCustomView<SettingDisplaySubItemLayoutBinding, ListSelectItem> {
    public DisplaySubItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_display_sub_item_layout;
    }

    @Override
    public void setViewData(ListSelectItem data) {
        binding.setItem(data);
    }
}
