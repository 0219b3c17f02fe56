package com.syrilor.ktv.setting.views.custom;

import android.content.Context;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingItemSelectBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.ListSelectItem;

/**
 * Binds a ListSelectItem to the select row layout; all display logic sits in the binding.
 */
public class SelectCustomView extends BaseCustomView<SettingItemSelectBinding, ListSelectItem> {
    public SelectCustomView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_item_select;
    }

    @Override
    public void setViewData(ListSelectItem data) {
        binding.setSelectItem(data);
    }
}
