/*
 * Settings host page that shows one child page at a time in fl_content: the bind page or the
 * device-information page, chosen by a SettingType code. The code held in selectPosition starts
 * from the routed SETTING_SELECT_POSITION argument, is shown once in initView, and can later be
 * switched by a show_pad_bind_setting event. The settings listener hides the container and calls
 * finishSetting, which hides the child, navigates back from the home pages and notifies
 * SettingServiceManager listeners.
 */
package com.syrilor.ktv.setting.pad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.PadSettingFragmentBinding;
import com.syrilor.ktv.setting.pad.viewmodel.PadSettingViewModel;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.Listener;
import com.pelmezo.ktv.PadConfig;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.SettingType;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.lib_base.base.fragment.BaseFragment;

import org.jetbrains.annotations.NotNull;

@Route(path = "/setting_fragment/padsetting")
public class PadSettingFragment extends BaseFragment<PadSettingViewModel, PadSettingFragmentBinding> {
    private static final String TAG = "PadSettingFragment";

    /**
     * Child pages are created lazily and kept, so switching back to a page reuses the same
     * instance.
     */
    public PadBindFragment bindFragment;
    public PadDeviceInfoFragment deviceInfoFragment;
    /**
     * Last page shown, and the page finishSetting hides; it keeps its value across calls, which
     * showFragment relies on for unmatched codes.
     */
    public Fragment currentFragment = null;
    public int selectPosition = -1;

    /**
     * Injected by the router from the route's extras; 1 is used when none is supplied.
     */
    @Autowired(name = "SETTING_SELECT_POSITION")
    public int initSelectPosition = 1;//默认选中设置

    @Override
    public int getLayoutViewId() {
        return R.layout.pad_setting_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        showFragment(selectPosition);

        mBinding.setSettings(new Listener() {
            @Override
            public void onChanged() {
                AppLogger.debug(TAG, "   INVISIBLE ");
                mBinding.container.setVisibility(View.INVISIBLE);
                finishSetting();
            }
        });

        LiveEventBus.get().with("show_pad_bind_setting", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The container is made invisible before switching; showFragment makes it visible
                // again only after a successful commit.
                mBinding.container.setVisibility(View.INVISIBLE);
                AppLogger.debug(TAG, "SHOW_PAD_BIND_SETTING position: " +position);
                AppLogger.debug(TAG, "SHOW_PAD_BIND_SETTING selectPosition: " +selectPosition);
                selectPosition = position;
                showFragment(selectPosition);
            }
        });
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Codes at or above the number of SettingType constants fall back to 1; if there were two
        // constants, a code of 2 or 5 would become 1 while 0 stays 0.
        initSelectPosition = initSelectPosition < SettingType.values().length ? initSelectPosition : 1;
        AppLogger.verbose(TAG, "onCreateView  initSelectPosition  " + initSelectPosition);
        selectPosition = initSelectPosition;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AppLogger.verbose(TAG, "onHiddenChanged hidden  " + hidden);

        // Re-reads the position from the arguments, defaulting to 1, each time visibility changes;
        // this only updates the field and does not switch pages, and it requires arguments to be
        // set.
        selectPosition = getArguments().getInt("SETTING_SELECT_POSITION", 1);
        AppLogger.debug(TAG, "selectPosition: " + selectPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Standby selects position 0 and anything else selects 1; like onHiddenChanged, this only
        // records the position without calling showFragment.
        if (SettingServiceManager.getInstance().isStandby()) {
            selectPosition = 0;
        } else {
            selectPosition = 1;//默认选中设置
        }

        AppLogger.debug(TAG, "onResume selectPosition: " + selectPosition);
    }

    @Override
    public PadSettingViewModel getViewModel() {
        PadSettingViewModel viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(PadSettingViewModel.class);
        return viewModel;
    }


    @Override
    public Bundle getData() {
        Bundle data = super.getData();
        return data;
    }

    public final void showFragment(int position) {
        // The position is mapped to a SettingType, and its title is logged before the try block.
        SettingType type = SettingType.fromCode(position);
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        AppLogger.debug(TAG, "showFragment:" + type.title);
        try {
            switch (type) {
                case BIND:
                    if (bindFragment == null) {
                        bindFragment = new PadBindFragment();
                    }

                    // Only a bind page that is already resumed is refreshed here; a newly created
                    // one has not been resumed yet.
                    if (bindFragment.isResumed()) {
                        bindFragment.refreshBindState();
                    }
                    currentFragment = bindFragment;
                    // The title reads 设备管理 only when bound VOD info exists; otherwise it is blank.
                    if (PadConfig.getInstance().hasBindedVodInfo()) {
                        mBinding.titleText.setText("设备管理");
                    } else {
                        mBinding.titleText.setText("");
                    }
                    break;
                case ABOUT_DEVICE:
                    if (deviceInfoFragment == null) {
                        deviceInfoFragment = new PadDeviceInfoFragment();
                    }
                    currentFragment = deviceInfoFragment;
                    mBinding.titleText.setText("设置");

                    break;

                // Other types leave currentFragment as it was, so an unhandled code redisplays the
                // previous page; the toast below appears only while no page has been shown yet.
                default:
                    break;
            }
            if (currentFragment == null) {
                ToastUtils.showMessage(getContext(), "开发中");
                return;
            }
            transaction.replace(R.id.fl_content, currentFragment);
            // finishSetting hides the page with hide(), so a page shown again must be un-hidden as
            // well as put back in place.
            if (currentFragment.isHidden()) {
                transaction.show(currentFragment);
            }
            transaction.commit();
            mBinding.container.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            AppLogger.errorWithThrowable(TAG, "showFragment", e);
        }
    }

    public final void finishSetting() {
        // Navigates back only when the router's current page is one of the two home pages.
        if (mNavigatorRouter.isCurrentPage("/biz_home/home/SpaceFragment") || mNavigatorRouter.isCurrentPage("/biz_home/home/SongOrderFragment")) {
            mNavigatorRouter.navigateBack();
        }

        // The child is hidden rather than removed, so the next showFragment can reuse it; a null
        // currentFragment means no page has been shown.
        if (currentFragment != null) {
            AppLogger.debug(TAG," finishSetting  fragment != null");
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            transaction.hide(currentFragment);
            transaction.commit();
        } else {
            AppLogger.debug(TAG," finishSetting  fragment == null");
        }

        SettingServiceManager.getInstance().notifyListeners();
    }

}
