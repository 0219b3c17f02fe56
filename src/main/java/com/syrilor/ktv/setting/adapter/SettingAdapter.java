/*
 * Binds each EventHandler item to a settings row through data binding; the layout and an optional
 * initial list come from the constructor.
 */
package com.syrilor.ktv.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.setting.databinding.SettingItemBinding;
import com.pelmezo.ktv.EventHandler;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SettingAdapter extends BaseQuickAdapter<EventHandler, BaseDataBindingHolder<SettingItemBinding>> {

    public SettingAdapter(int layoutResId, @Nullable List<EventHandler> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<SettingItemBinding> helper, EventHandler item) {
        SettingItemBinding dataBinding = helper.getDataBinding();
        dataBinding.setItem(item);
        // Applies pending bindings immediately, so a recycled row shows the new item at once
        // instead of on the next frame.
        dataBinding.executePendingBindings();
    }
}
