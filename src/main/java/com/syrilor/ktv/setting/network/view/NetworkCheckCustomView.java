/*
 * Shows one NetworkCheckBean as a data-bound list row. The base view works with the layout id
 * returned by getLayoutId, and setViewData passes the bean to the binding's item variable.
 */
package com.syrilor.ktv.setting.network.view;

import android.content.Context;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingNetworkCheckItemBinding;
import com.syrilor.ktv.setting.network.bean.NetworkCheckBean;
import com.syrilor.lib_common.view.customview.BaseCustomView;

public class NetworkCheckCustomView extends BaseCustomView<SettingNetworkCheckItemBinding, NetworkCheckBean> {

    public NetworkCheckCustomView(Context context) {
        super(context);
    }

    @Override
    public void inflateBinding() {
        super.inflateBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_network_check_item;
    }

    @Override
    public void setViewData(NetworkCheckBean data) {
        // The binding field comes from the base class, and the layout's own expressions decide
        // what is shown.
        binding.setItem(data);
    }
}
