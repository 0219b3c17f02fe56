/*
 * Binds a ListItem2 into the setting_item_key_action layout: setViewData hands the whole item to
 * the binding's keyAction variable, and the layout decides what is shown.
 */
package com.syrilor.ktv.setting.views.custom;

import android.content.Context;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingItemKeyActionBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.ListItem2;

public class KeyActionSettingCustomView extends BaseCustomView<SettingItemKeyActionBinding, ListItem2> {
    public KeyActionSettingCustomView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_item_key_action;
    }

    @Override
    public void setViewData(ListItem2 data) {
        binding.setKeyAction(data);
    }
}
