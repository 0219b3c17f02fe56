/*
 * Binds one UpdateResBean to the row layout through data binding. The adapter's row view passes
 * each bean to setViewData, and the layout expressions read the bean's fields. inflateBinding and
 * the layout id only feed the base class's inflation.
 */
package com.syrilor.ktv.setting.diskmachine.updateres.view.custom;

import android.content.Context;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingUpdateResItemBinding;
import com.syrilor.ktv.setting.diskmachine.updateres.bean.UpdateResBean;
import com.syrilor.lib_common.view.customview.BaseCustomView;

public class UpdateResItemCustomView extends BaseCustomView<SettingUpdateResItemBinding, UpdateResBean> {
    
    
    public UpdateResItemCustomView(Context context) {
        super(context);
    }
    
    @Override
    public void inflateBinding() {
        super.inflateBinding();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.setting_update_res_item;
    }
    
    @Override
    public void setViewData(UpdateResBean data) {
        binding.setUpdateItem(data);
    }
}
