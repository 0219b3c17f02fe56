/*
 * Shows the song-management settings page in the shared base layout: initView wires the base
 * recycler view, and getViewModel returns a fragment-scoped SongManageViewModel created through
 * the application's AndroidViewModelFactory.
 */
package com.syrilor.ktv.setting.songmanage;

import androidx.lifecycle.ViewModelProvider;

import com.syrilor.ktv.setting.base.BaseSettingItemFragment;
import com.syrilor.ktv.setting.databinding.SettingFragmentBaseItemBinding;

public class SongManageFragment extends BaseSettingItemFragment<SongManageViewModel, SettingFragmentBaseItemBinding> {

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView(mBinding.settingContent);
    }

    @Override
    public SongManageViewModel getViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SongManageViewModel.class);
    }
}
