package com.syrilor.ktv.setting.views.custom;

import android.content.Context;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.adapter.SettingBaseCustomAdapter;
import com.syrilor.ktv.setting.databinding.SettingItemMultiKeyActionBinding;
import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.ktv.GroupItem;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.lib_base.base.recylerview.BaseCustomViewHolder;

/**
 * Shows a GroupItem as one card: each child gets the row view of its own type, stacked in the
 * container.
 */
public class KeyMultiActionSettingCustomView extends BaseCustomView<SettingItemMultiKeyActionBinding, GroupItem> {
    public KeyMultiActionSettingCustomView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_item_multi_key_action;
    }

    @Override
    public void setViewData(GroupItem data) {
        binding.container.removeAllViews();
        SettingBaseCustomAdapter rows = new SettingBaseCustomAdapter();
        for (ListItem3 child : data.getChildren()) {
            BaseCustomViewHolder holder = rows.onCreateViewHolder(binding.container, child.viewType);
            holder.customView.setData(child);
            binding.container.addView(holder.itemView);
        }
    }
}
