/*
 * Shows the audio settings page, which switches between the shared setting list and a panel of
 * per-channel volume sliders. The view model drives the switch: its first list entry calls
 * showContent through the registered AudioCallback, and a click on the panel's header brings the
 * list back. Slider changes go from DefaultVolumeSetAdapter through the listener into applyVolume,
 * while the view model's volumeItems feed the slider rows.
 */
package com.syrilor.ktv.setting.audio;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.base.BaseSettingItemFragment;
import com.syrilor.ktv.setting.databinding.SettingFragmentAudioBinding;
import com.syrilor.lib_common.global.RecyclerviewDividerDecoration;
import com.pelmezo.ktv.AudioCallback;
import com.pelmezo.ktv.ClickableItem;
import com.pelmezo.ktv.DataListener2;
import com.pelmezo.ktv.DensityUtils;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.VolumeItem;
import com.pelmezo.ktv.VolumeSetting;

import java.util.List;

public class AudioManageFragment extends BaseSettingItemFragment<AudioManageViewModel, SettingFragmentAudioBinding> implements AudioCallback {

    public DefaultVolumeSetAdapter volumeAdapter;

    public final void initAdapter() {
        volumeAdapter = new DefaultVolumeSetAdapter();
        // Every slider release or step-button press arrives here with a VolumeSetting that already
        // holds the new level.
        volumeAdapter.setListener(new DataListener2() {
            @Override
            public void onResult(VolumeSetting volumeSetting) {
                mViewModel.applyVolume(volumeSetting);
            }
        });
        mBinding.rvDefaultVolumeList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvDefaultVolumeList.setAdapter(volumeAdapter);
        mBinding.rvDefaultVolumeList.addItemDecoration(new RecyclerviewDividerDecoration(0, DensityUtils.dp2px(getContext(), 40f)));
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.setting_fragment_audio;
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.loadVolumeItems();
    }

    @Override
    public void initView() {
        // Must run before setupRecyclerView, since the base initView creates the setting adapter
        // that is attached there.
        super.initView();
        setupRecyclerView(mBinding.rvSettingContent);
        // Registered so that the list's volume entry can hide the list and show the slider panel.
        mViewModel.setCallback(this);
        mBinding.setViewModel(new ClickableItem(ResUtils.getString(R.string.setting_drfault_audio_tip), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.rvSettingContent.setVisibility(View.VISIBLE);
                mBinding.contentLayout.setVisibility(View.GONE);
            }
        }));
        // Creates volumeAdapter before the observer below can deliver items to it.
        initAdapter();
        mViewModel.volumeItems.observe(getViewLifecycleOwner(), new Observer<List<VolumeItem>>() {
            @Override
            public void onChanged(List<VolumeItem> volumeItems) {
                if(volumeAdapter != null) {
                    volumeAdapter.setList(volumeItems);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment reference held by the view model, which can outlive this fragment.
        mViewModel.detachCallback();
    }

    @Override
    public AudioManageViewModel getViewModel() {
        // Uses the Android factory because the view model's constructor takes an Application, and
        // the instance is scoped to this fragment.
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(AudioManageViewModel.class);
    }

    @Override
    public void showContent() {
        mBinding.rvSettingContent.setVisibility(View.GONE);
        mBinding.contentLayout.setVisibility(View.VISIBLE);
    }
}
