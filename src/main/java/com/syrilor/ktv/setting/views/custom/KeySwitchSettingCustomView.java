package com.syrilor.ktv.setting.views.custom;

import android.content.Context;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingItemSwitchBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.SwitchItem;

/**
 * Binds a SwitchItem to the switch row: the binding shows its name and description, and the
 * switch view flips the item and tells its listener.
 */
public class KeySwitchSettingCustomView extends BaseCustomView<SettingItemSwitchBinding, SwitchItem> {
    public KeySwitchSettingCustomView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_item_switch;
    }

    @Override
    public void setViewData(SwitchItem data) {
        binding.setSwitchItem(data);
        binding.switchView.setData(data);
    }
}
