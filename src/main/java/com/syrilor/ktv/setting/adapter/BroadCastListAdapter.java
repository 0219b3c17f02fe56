package com.syrilor.ktv.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.setting.databinding.ItemExternalDevBroadCastBinding;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.StringTriple;

import org.jetbrains.annotations.NotNull;

/**
 * Broadcast target rows built from a StringTriple of name, host and port, with a delete button per
 * row.
 */
public class BroadCastListAdapter extends BaseQuickAdapter<StringTriple, BaseDataBindingHolder<ItemExternalDevBroadCastBinding>> {

    public OnBroadcastClickListener listener;

    public interface OnBroadcastClickListener {
        void onItemClick(int position, StringTriple item);
    }

    protected BroadCastListAdapter() {
        super(0);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemExternalDevBroadCastBinding> helper, StringTriple item) {
        ItemExternalDevBroadCastBinding dataBinding = helper.getDataBinding();
        if (dataBinding == null || item == null) {
            return;
        }
        // Read at bind time, so switching the hall broadcast on or off needs a rebind to update
        // the rows.
        boolean enable = SettingServiceManager.getInstance().isHallBroadcastOn();
        dataBinding.broadcastNameText.setEnabled(enable);
        dataBinding.deleteButton.setEnabled(enable);
        int position = getItemPosition(item);
        dataBinding.broadcastNameText.setText((position + 1) + " " + item.getFirst() +
                " UDP://" + item.getSecond() + ":" + item.getThird());
        // Position is captured at bind, so a removal without a rebind leaves later rows reporting
        // their old index.
        dataBinding.deleteButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        });
    }
}
