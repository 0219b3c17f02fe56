package com.syrilor.ktv.setting.device;

import androidx.lifecycle.ViewModelProvider;

import com.syrilor.ktv.setting.base.BaseSettingItemFragment;
import com.syrilor.ktv.setting.databinding.SettingFragmentBaseItemBinding;

/**
 * About-device page: the rows DeviceInfoViewModel loads (disk usage, product name, MAC, IP,
 * database and product versions with the upgrade check, song count, clear data).
 */
public class DeviceInfoFragment extends BaseSettingItemFragment<DeviceInfoViewModel, SettingFragmentBaseItemBinding> {

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView(mBinding.settingContent);
    }

    @Override
    public DeviceInfoViewModel getViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(DeviceInfoViewModel.class);
    }
}
