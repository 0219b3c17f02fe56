/*
 * Builds settings rows of different kinds: each ListItem3 carries its own viewType, and that
 * number picks which custom setting view a new holder wraps. The handled types are 0 to 5 and 7 to
 * 9, covering key-action, key-value, switch, choose, button, progress, network-config key-value,
 * multi-action and list-select views. The adapter reads viewType from its items list, so that list
 * must be filled before rows are created.
 */
package com.syrilor.ktv.setting.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syrilor.ktv.setting.views.custom.KeyActionSettingCustomView;
import com.syrilor.ktv.setting.views.custom.KeyButtonSettingCustomView;
import com.syrilor.ktv.setting.views.custom.KeyChooseCustomView;
import com.syrilor.ktv.setting.views.custom.KeyListSelectCustomView;
import com.syrilor.ktv.setting.views.custom.KeyMultiActionSettingCustomView;
import com.syrilor.ktv.setting.views.custom.KeySwitchSettingCustomView;
import com.syrilor.ktv.setting.views.custom.KeyValueSettingCustomView;
import com.syrilor.ktv.setting.views.custom.NetConfigKeyValueSettingCustomView;
import com.syrilor.ktv.setting.views.custom.ProgressSettingCustomView;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.ListItem3;
import com.pelmezo.lib_base.base.recylerview.BaseCustomViewHolder;
import com.pelmezo.lib_base.base.recylerview.adapter.BaseCustomAdapter;

public class SettingBaseCustomAdapter extends BaseCustomAdapter<ListItem3> {

    @Override
    public int getItemViewType(int position) {
        // With no items there is no stored type to read, so the base adapter's own type is
        // returned.
        if (ListUtils.isEmpty(items)) {
            return super.getItemViewType(position);
        }
        // The stored number is returned unchanged, so position must be within items and the number
        // must match a case below.
        return items.get(position).viewType;
    }

    @NonNull
    @Override
    public BaseCustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case builds a fresh view from the parent's context, and the holder takes that view
        // as its item view.
        switch (viewType) {
            case 0:
                return new BaseCustomViewHolder(new KeyActionSettingCustomView(parent.getContext()));
            case 1:
                return new BaseCustomViewHolder(new KeyValueSettingCustomView(parent.getContext()));
            case 2:
                return new BaseCustomViewHolder(new KeySwitchSettingCustomView(parent.getContext()));
            case 3:
                return new BaseCustomViewHolder(new KeyChooseCustomView(parent.getContext()));
            case 4:
                return new BaseCustomViewHolder(new KeyButtonSettingCustomView(parent.getContext()));
            case 5:
                return new BaseCustomViewHolder(new ProgressSettingCustomView(parent.getContext()));
            case 7:
                return new BaseCustomViewHolder(new NetConfigKeyValueSettingCustomView(parent.getContext()));
            case 8:
                return new BaseCustomViewHolder(new KeyMultiActionSettingCustomView(parent.getContext()));
            case 9:
                return new BaseCustomViewHolder(new KeyListSelectCustomView(parent.getContext()));
        }
        return null;
    }
}
