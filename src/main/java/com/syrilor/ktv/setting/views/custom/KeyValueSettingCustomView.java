package com.syrilor.ktv.setting.views.custom;

import android.content.Context;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingItemKeyValueBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.ExtendedInfo;

/**
 * Binds an ExtendedInfo to the key-value row layout; all display logic sits in the binding.
 */
public class KeyValueSettingCustomView extends BaseCustomView<SettingItemKeyValueBinding, ExtendedInfo> {
    public KeyValueSettingCustomView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_item_key_value;
    }

    @Override
    public void setViewData(ExtendedInfo data) {
        binding.setItem(data);
    }
}
