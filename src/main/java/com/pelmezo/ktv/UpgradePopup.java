/*
 * Shows a device upgrade dialog with the upgrade's remark text and two buttons that forward to an
 * UpgradeListener: confirm calls onUpgrade and cancel calls onCancel. It uses the
 * device_upgrade_pop_view layout and no view model. When the host is a BaseActivity, its log tag
 * becomes pageTag and the dialog title.
 */
package com.pelmezo.ktv;

import android.app.Activity;
import android.view.View;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.DeviceUpgradePopViewBinding;
import com.syrilor.lib_common.upgrade.DeviceUpgradeInfo;
import com.pelmezo.lib_base.base.activity.BaseActivity;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

/**
 * @description 版本升级弹窗
 */
public class UpgradePopup extends BaseDataBindingDialog<BaseViewModel, DeviceUpgradePopViewBinding> {

    public final UpgradePopup.UpgradeListener listener;
    public DeviceUpgradeInfo upgradeInfo;
    public String pageTag;

    /**
     * Any Activity is accepted; for one that is not a BaseActivity, pageTag stays null and no
     * title is set.
     */
    public UpgradePopup(Activity mContext, DeviceUpgradeInfo upgradeInfo, UpgradePopup.UpgradeListener listener) {
        super(mContext);
        this.upgradeInfo = upgradeInfo;
        this.listener = listener;
        setTouchable(false);
        if (mContext instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mContext;
            pageTag = baseActivity.getLogTag();
            baseActivity.getDualDisplayConfig();
            setTitle(pageTag);
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_upgrade_pop_view;
    }

    @Override
    public void initData() {
        // upgradeInfo and getResultBean() are dereferenced without checks, so both must be
        // non-null by the time initData runs.
        binding.tvContent.setText(upgradeInfo.getResultBean().getUpdata_remark());
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and the buttons then do nothing.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUpgrade();
                }
            }
        });
    }

    @Override
    public void initView() {

    }

    /**
     * Receives the user's choice from the dialog's two buttons.
     */
    public interface UpgradeListener {
        void onUpgrade();

        void onCancel();
    }
}
