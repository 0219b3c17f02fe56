/*
 * Registers under an ARouter route path as the ISettingService implementation. Nearly every method
 * forwards to the SettingServiceManager singleton, so the settings state lives there and not here;
 * init does nothing. Only a few methods combine other sources. isReportTableEnabled mixes a stored
 * flag with the device scene mode, isNeedUpgrade asks the upgrade helper bound to the resumed
 * activity, and reloadSettings shows a loading dialog over that activity. The field loadingDialog
 * is the only state this class holds, and showLoadingDialog uses it to avoid stacking dialogs.
 */
package com.syrilor.ktv.setting.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.ISettingService;
import com.pelmezo.ktv.ActivityStack;
import com.pelmezo.ktv.CarouselType;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.DeviceUpgradeViewHelper;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.LoginSceneDialog;
import com.pelmezo.ktv.SceneMode;
import com.pelmezo.ktv.SdCardCallback;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.UiThreadUtils;

@Route(path = "/setting_service/setting")
public class SettingServiceImpl implements ISettingService {

    /**
     * The last dialog created by showLoadingDialog. It is checked so a second call does not open
     * another dialog while one is visible.
     */
    public LoginSceneDialog loadingDialog;

    @Override
    public void init(Context context) {

    }

    @Override
    public int getMusicMaxVolume(){
        return SettingServiceManager.getInstance().getMusicMaxVolume();
    }

    @Override
    public int getMusicSongVolume() {
        return SettingServiceManager.getInstance().getMusicSongVolume();
    }

    @Override
    public boolean isEnabled() {
        return SettingServiceManager.getInstance().isEnabled();
    }

    @Override
    public int getAppVolume() {
        return SettingServiceManager.getInstance().getAppVolume();
    }

    @Override
    public int getScheduledMarqueeStartHour() {
        // The start time's hour comes from the range object's min value, and its minute from the
        // max value (see getScheduledMarqueeStartMinute).
        return SettingServiceManager.getInstance().getScheduledMarqueeStart().getMinValue();
    }

    @Override
    public boolean isShowUdiskSong() {
        return SettingServiceManager.getInstance().isShowUdiskSong();
    }

    @Override
    public void resetDevicePassword() {
        SettingServiceManager.getInstance().resetDevicePassword();
    }

    @Override
    public String getScheduledMarqueeContent() {
        return SettingServiceManager.getInstance().getScheduledMarqueeContent();
    }

    @Override
    public CarouselType getCarouselType() {
        return SettingServiceManager.getInstance().getCarouselType();
    }

    @Override
    public boolean isDualDisplay() {
        return SettingServiceManager.getInstance().isDualDisplay();
    }



    @Override
    public int getScheduledMarqueeEndHour() {
        // The end time follows the same mapping as the start: the hour is the min value and the
        // minute is the max value.
        return SettingServiceManager.getInstance().getScheduledMarqueeEnd().getMinValue();
    }

    @Override
    public int getScheduledMarqueeEndMinute() {
        return SettingServiceManager.getInstance().getScheduledMarqueeEnd().getMaxValue();
    }

    @Override
    public boolean isDeviceModeOff() {
        return SettingServiceManager.getInstance().isDeviceModeOff();
    }

    @Override
    public int getXiaoAiVolume() {
        return SettingServiceManager.getInstance().getXiaoAiVolume();
    }

    @Override
    public void addSettingListener(SdCardCallback callback) {
        SettingServiceManager.getInstance().addListener(callback);
    }

    @Override
    public void removeSettingListener(SdCardCallback callback) {
        SettingServiceManager.getInstance().removeListener(callback);
    }

    @Override
    public String getEqModel() {
        return SettingServiceManager.getInstance().getEqModel();
    }

    @Override
    public boolean hasDevicePassword() {
        return SettingServiceManager.getInstance().hasDevicePassword();
    }

    @Override
    public String getAlwaysMarqueeContent() {
        return SettingServiceManager.getInstance().getAlwaysMarqueeContent();
    }

    @Override
    public int getScheduledMarqueeStartMinute() {
        return SettingServiceManager.getInstance().getScheduledMarqueeStart().getMaxValue();
    }

    @Override
    public void clearStateListener(boolean needRestart) {
        // Clears the listener by setting it to null; needRestart is not read.
        SettingServiceManager.getInstance().setStateListener(null);
    }

    @Override
    public void reloadSettings() {
        // On the UI thread the dialog is shown directly. From any other thread the call is handed
        // to the background executor from ExecutorProvider instead of running inline.
        if (UiThreadUtils.isUiThread()) {
            showLoadingDialog();
        } else {
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog();
                }
            });
        }
    }

    @Override
    public void setPassword(String newPassword) {
        SettingServiceManager.getInstance().setPassword(newPassword);
    }

    @Override
    public void setEnabled(boolean open) {
        SettingServiceManager.getInstance().setEnabled(open);
    }

    @Override
    public boolean isReportTableEnabled() {
        // Both conditions must hold: the stored flag (false when absent) and a scene model equal
        // to the BUSINESS id. For example, a stored true on a device in another scene mode yields
        // false.
        return KvStore.getInstance().getPreferences().getBoolean("setting_sp_report_table", false) && SceneMode.BUSINESS.getId() == DeviceActiveManager.getInstance().getSceneModel();
    }

    @Override
    public int getMusicIdleVolume() {
        return SettingServiceManager.getInstance().getMusicIdleVolume();
    }

    @Override
    public boolean isNeedUpgrade() {
        // The helper is fetched for whichever activity is currently resumed, and only its upgrade
        // flag is returned.
        DeviceUpgradeViewHelper upgradeHelper = DeviceUpgradeViewHelper.getInstance(ActivityStack.getInstance().getResumedActivity());
        return upgradeHelper.isNeedUpgradeFlag();
    }

    @Override
    public String getGiantScreenIp() {
        return SettingServiceManager.getInstance().getGiantScreenIp();
    }

    @Override
    public boolean isFullVersion() {
        return SettingServiceManager.getInstance().isFullVersion();
    }

    @Override
    public boolean isNasMode() {
        return SettingServiceManager.getInstance().isNasMode();
    }

    @Override
    public boolean isNewDevice() {
        // A new device is reported as one whose first-launch flag is still set.
        return SettingServiceManager.getInstance().isFirstLaunch();
    }

    @Override
    public void setFirstLaunch(boolean firstLaunch) {
        SettingServiceManager.getInstance().setFirstLaunch(firstLaunch);
    }

    @Override
    public boolean isInSetting() {
        return SettingServiceManager.getInstance().isInSetting();
    }

    @Override
    public void setInSetting(boolean inSetting) {
        SettingServiceManager.getInstance().setInSetting(inSetting);
    }

    /**
     * The settings menu shows while the settings are open.
     */
    @Override
    public boolean isMenuShowing() {
        return SettingServiceManager.getInstance().isInSetting();
    }

    @Override
    public boolean isHandwriteEnabled() {
        return SettingServiceManager.getInstance().isHandwriteEnabled();
    }

    @Override
    public boolean isServerBgVideoEnabled() {
        return SettingServiceManager.getInstance().isServerBgVideoEnabled();
    }

    @Override
    public boolean isVideoDisabled() {
        return SettingServiceManager.getInstance().isVideoDisabled();
    }

    @Override
    public boolean isDiskSyncDisabled() {
        return SettingServiceManager.getInstance().isDiskSyncDisabled();
    }

    @Override
    public boolean isInternalStorage() {
        return SettingServiceManager.getInstance().isInternalStorage();
    }

    public void showLoadingDialog() {
        // Returns early while a dialog is visible. A dialog that has been dismissed is replaced by
        // a new one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoginSceneDialog(ActivityStack.getInstance().getResumedActivity());
        // A transparent window background leaves only the dialog's own content visible over the
        // activity.
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();
    }
}
