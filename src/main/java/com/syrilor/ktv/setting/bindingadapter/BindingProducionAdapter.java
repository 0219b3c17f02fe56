package com.syrilor.ktv.setting.bindingadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.ktv.ProductionType;
import com.syrilor.ktv.setting.databinding.PadSettingFragmentProductionItemBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Product rows of the pad binding page. The row at the selected index is shown selected.
 */
public class BindingProducionAdapter extends BaseQuickAdapter<ProductionType, BaseDataBindingHolder<PadSettingFragmentProductionItemBinding>> {

    public int selectedIndex = 0;

    public BindingProducionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<PadSettingFragmentProductionItemBinding> holder, ProductionType item) {
        PadSettingFragmentProductionItemBinding dataBinding = holder.getDataBinding();
        dataBinding.nameText.setText(item.productionName);
        dataBinding.itemLayout.setSelected(getItemPosition(item) == selectedIndex);
    }
}
