/*
 * Binds a ListSelectItem into a list row and picks the name text colour from its clickable,
 * showPoint and selected flags.
 */
package com.syrilor.ktv.setting.views.custom;

import android.content.Context;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingItemListSelectItemBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.ListSelectItem;

public class KeyListSelectCustomView extends BaseCustomView<SettingItemListSelectItemBinding, ListSelectItem> {
    public KeyListSelectCustomView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_item_list_select_item;
    }

    @Override
    public void setViewData(ListSelectItem data) {
        binding.setItem(data);
        // Non-clickable rows always get color_33FFFFFF; clickable rows get setting_5B4CFF only
        // when selected with showPoint off, and color_CCFFFFFF otherwise, so a selected row with
        // showPoint on stays color_CCFFFFFF.
        if (data.isClickable()) {
            if (data.isShowPoint()) {
                binding.nameView.setTextColor(getContext().getResources().getColor(R.color.color_CCFFFFFF));
            } else {
                if (data.isSelected()) {
                    binding.nameView.setTextColor(getContext().getResources().getColor(R.color.setting_5B4CFF));
                } else {
                    binding.nameView.setTextColor(getContext().getResources().getColor(R.color.color_CCFFFFFF));
                }
            }
        } else {
            binding.nameView.setTextColor(getContext().getResources().getColor(R.color.color_33FFFFFF));
        }
    }
}
