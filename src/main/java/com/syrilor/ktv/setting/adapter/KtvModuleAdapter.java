/*
 * Binds module status rows. Each item's getStatus() value is used directly as the image resource
 * id, and its enabled flag sets the selected state of both the row layout and the image.
 */
package com.syrilor.ktv.setting.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syrilor.ktv.setting.databinding.SettingKtvModuleAdapterBinding;
import com.pelmezo.ktv.StatusInfo2;

public class KtvModuleAdapter extends BaseQuickAdapter<StatusInfo2, BaseDataBindingHolder<SettingKtvModuleAdapterBinding>> {
    @Override
    public void convert(@NonNull BaseDataBindingHolder<SettingKtvModuleAdapterBinding> helper, StatusInfo2 item) {
        SettingKtvModuleAdapterBinding dataBinding = helper.getDataBinding();
        dataBinding.setModuleItem(item);
        dataBinding.moduleImage.setImageResource(item.getStatus());
        // Row and image take the same flag, so their selected states always match.
        dataBinding.rootLayout.setSelected(item.isEnabled());
        dataBinding.moduleImage.setSelected(item.isEnabled());
    }

    protected KtvModuleAdapter() {
        super(0);
    }
}
