package com.syrilor.ktv.setting.views.custom;

import android.content.Context;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingItemNetconfigKeyValueBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.SettingsState;

/**
 * Binds a SettingsState to the network-config row layout; all display logic sits in the binding.
 */
public class NetConfigKeyValueSettingCustomView extends BaseCustomView<SettingItemNetconfigKeyValueBinding, SettingsState> {
    public NetConfigKeyValueSettingCustomView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_item_netconfig_key_value;
    }

    @Override
    public void setViewData(SettingsState data) {
        binding.setItem(data);
    }
}
