/*
 * Shows an ItemWrapper in the setting_item_choose layout: setViewData copies its url, cover, kind
 * and entry into a new TaskItem for the nested chooseView, then binds the wrapper itself as the
 * layout's item variable.
 */
package com.syrilor.ktv.setting.views.custom;

import android.content.Context;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingItemChooseBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.ItemWrapper;
import com.pelmezo.ktv.TaskItem;

public class KeyChooseCustomView extends BaseCustomView<SettingItemChooseBinding, ItemWrapper> {
    public KeyChooseCustomView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_item_choose;
    }

    @Override
    public void setViewData(ItemWrapper data) {
        binding.chooseView.setViewData(new TaskItem(data.getUrl(), data.getCover(), data.getKind(), data.getEntry()));
        binding.setItem(data);
    }
}
