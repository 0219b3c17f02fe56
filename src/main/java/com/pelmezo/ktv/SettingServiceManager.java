/*
 * Singleton holding the device settings. Most values live in KvStore under fixed keys, and each
 * getter carries its own default; standby, enabled, inSetting, the state listener and a copy of
 * the giant screen IP live only in memory. It also keeps SD card listeners, told through
 * notifyListeners. checkUpdate runs the system upgrade check: it asks DeviceUpgradeViewHelper,
 * then installs at once or shows one UpgradePopup. Password changes, set or reset, are also posted
 * on the MessageBus key setting_device_pwd_change.
 */
package com.pelmezo.ktv;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syrilor.ktv.setting.R;
import com.syrilor.lib_common.upgrade.DeviceUpgradeInfo;
import com.pelmezo.biz_main.frg.mv.MvManager;

import java.util.ArrayList;

public class SettingServiceManager {
    /**
     * At most one popup is held: showUpgradeDialog dismisses the previous one before making a new
     * one, and release clears the field.
     */
    public UpgradePopup upgradeDialog;
    /**
     * Kept in memory only and false at start; isStandby reads it.
     */
    public boolean standby;
    /**
     * Set by setEnabled and read by isEnabled. It is never stored, so it starts false in each
     * process.
     */
    public boolean enabled;
    /**
     * Kept in insertion order with no duplicates, because addListener checks contains first.
     */
    public final ArrayList<SdCardCallback> listeners = new ArrayList<>();

    public static class SingletonHolder {
        public static final SettingServiceManager INSTANCE = new SettingServiceManager();

        public static SettingServiceManager getInstance() {
            return INSTANCE;
        }
    }

    public static SettingServiceManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Calls onReady on each listener in the order added. A listener must not add or remove
     * listeners from onReady, because the for-each loop over an ArrayList would then throw
     * ConcurrentModificationException.
     */
    public void notifyListeners() {
        for (SdCardCallback listener : listeners) {
            listener.onReady();
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeListener(SdCardCallback listener) {
        listeners.remove(listener);
    }

    public void addListener(SdCardCallback listener) {
        // contains uses equals, so an equal listener counts as already present.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * The listener told the result of the running update check; null drops it.
     */
    public StateListener stateListener;

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Stores the device password and posts it so observers of the change key refresh. An empty
     * password means none is set.
     */
    public void setPassword(String password) {
        // The store is written before the post, the same order resetDevicePassword uses.
        KvStore.getInstance().put("setting_device_pwd", password);
        MessageBus.get().with("setting_device_pwd_change").postValue(password);
    }

    /**
     * The name of the stored carousel type, as the general page shows it.
     */
    public String getRotationNames() {
        return getCarouselType().getTitle();
    }

    /**
     * Leaving commercial mode turns the report table off, since it is a business-only setting.
     */
    public void setCommercialMode(boolean commercial) {
        // Only turning it off has an effect here; passing true leaves every stored value as it is.
        if (!commercial) {
            setReportTable(false);
        }
    }

    /**
     * Back out of the settings: the listeners reload the values that changed.
     */
    public void onBack() {
        notifyListeners();
    }

    /**
     * Set while the settings are open; not stored.
     */
    public boolean inSetting;

    public boolean isInSetting() {
        return inSetting;
    }

    public void setInSetting(boolean inSetting) {
        this.inSetting = inSetting;
    }

    /**
     * True until the first start has finished its cloud set-up.
     */
    public boolean isFirstLaunch() {
        // Defaults to true when never written, so it stays true until setFirstLaunch(false) is
        // stored.
        return KvStore.getInstance().getPrefs().getBoolean("setting_sp_first_launch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        KvStore.getInstance().put("setting_sp_first_launch", firstLaunch);
    }

    /**
     * Stored switches, each with its default when never written: songs of the full library off,
     * NAS mode off, handwriting on, server background videos off, video on, disk sync on, and
     * the databases on internal storage.
     */
    public boolean isFullVersion() {
        return KvStore.getInstance().getPrefs().getBoolean("setting_sp_full_version", false);
    }

    public boolean isNasMode() {
        return KvStore.getInstance().getPrefs().getBoolean("setting_sp_nas_mode", false);
    }

    public boolean isHandwriteEnabled() {
        return KvStore.getInstance().getPrefs().getBoolean("setting_sp_handwrite", true);
    }

    public boolean isServerBgVideoEnabled() {
        return KvStore.getInstance().getPrefs().getBoolean("setting_sp_server_bg_video", false);
    }

    public boolean isVideoDisabled() {
        return KvStore.getInstance().getPrefs().getBoolean("setting_sp_video_disabled", false);
    }

    public boolean isDiskSyncDisabled() {
        return KvStore.getInstance().getPrefs().getBoolean("setting_sp_disk_sync_disabled", false);
    }

    public boolean isInternalStorage() {
        return KvStore.getInstance().getPrefs().getBoolean("setting_sp_internal_storage", true);
    }

    /**
     * Read back by isDualDisplay, which defaults to false.
     */
    public void setDualDisplay(boolean dualDisplay) {
        KvStore.getInstance().put("dual_display", dualDisplay);
    }

    /**
     * Each volume setter stores the int as given, with no range check, under the key its getter
     * reads.
     */
    public void setAppVolume(int volume) {
        KvStore.getInstance().put("app_vol_key", volume);
    }

    public void setMusicMaxVolume(int volume) {
        KvStore.getInstance().put("music_vol_max_key", volume);
    }

    public void setMusicIdleVolume(int volume) {
        KvStore.getInstance().put("music_idle_vol_key", volume);
    }

    public void setMusicSongVolume(int volume) {
        KvStore.getInstance().put("music_song_vol_key", volume);
    }

    public void setXiaoAiVolume(int volume) {
        KvStore.getInstance().put("xiao_ai_vol_key", volume);
    }

    public void setMicVolume(int volume) {
        KvStore.getInstance().put("mic_vol_key", volume);
    }

    /**
     * Defaults when unset: 20 here, 30 for idle music, mic, song and XiaoAi, and 100 for the music
     * maximum.
     */
    public int getAppVolume() {
        return KvStore.getInstance().getPrefs().getInt("app_vol_key", 20);
    }

    public int getMusicIdleVolume() {
        return KvStore.getInstance().getPrefs().getInt("music_idle_vol_key", 30);
    }

    public int getMicVolume() {
        return KvStore.getInstance().getPrefs().getInt("mic_vol_key", 30);
    }

    public int getMusicSongVolume() {
        return KvStore.getInstance().getPrefs().getInt("music_song_vol_key", 30);
    }

    public int getMusicMaxVolume() {
        return KvStore.getInstance().getPrefs().getInt("music_vol_max_key", 100);
    }

    /**
     * Defaults to false, and setCommercialMode(false) also writes false here.
     */
    public boolean isReportTable() {
        return KvStore.getInstance().getPrefs().getBoolean("setting_sp_report_table", false);
    }

    public void setReportTable(boolean reportTable) {
        KvStore.getInstance().put("setting_sp_report_table", reportTable);
    }

    public CarouselType getCarouselType() {
        // Parses the stored string with CarouselType.fromValue; with nothing stored, the string
        // given to it is CAROUSE_HOT.name().
        return CarouselType.fromValue(KvStore.getInstance().getPrefs().getString("setting_sp_carouse_type", CarouselType.CAROUSE_HOT.name()));
    }

    public String getCarouselTypeName() {
        // Returns the raw stored string, or CAROUSE_HOT.getValue() when nothing is stored;
        // setCarouselType writes getValue() strings.
        return KvStore.getInstance().getPrefs().getString("setting_sp_carouse_type", CarouselType.CAROUSE_HOT.getValue());
    }

    public void setCarouselType(CarouselType type) {
        // A null type is ignored, so the stored type stays.
        if (type == null) return;

        KvStore.getInstance().put("setting_sp_carouse_type", type.getValue());
    }

    public void setAlwaysMarqueeContent(String value) {
        KvStore.getInstance().put("always_marquee_content", value);
    }

    public String getAlwaysMarqueeContent() {
        // While nothing is stored, each read loads the default text from the setting_def_marquee
        // string resource; the scheduled content works the same way.
        return KvStore.getInstance().getPrefs().getString("always_marquee_content", ResUtils.getString(R.string.setting_def_marquee));
    }

    public void setScheduledMarqueeContent(String value) {
        KvStore.getInstance().put("scheduled_marquee_content", value);
    }

    public String getScheduledMarqueeContent() {
        return KvStore.getInstance().getPrefs().getString("scheduled_marquee_content", ResUtils.getString(R.string.setting_def_marquee));
    }

    /**
     * Stores the min value of each PickerRange as the hour and the max value as the minute; the
     * getters rebuild a PickerRange from the stored hour and minute.
     */
    public void setScheduledMarquee(PickerRange start, PickerRange end) {
        KvStore.getInstance().put("scheduled_marquee_start_hour", start.getMinValue());
        KvStore.getInstance().put("scheduled_marquee_start_minute", start.getMaxValue());

        KvStore.getInstance().put("scheduled_marquee_end_hour", end.getMinValue());
        KvStore.getInstance().put("scheduled_marquee_end_minute", end.getMaxValue());
    }

    public PickerRange getScheduledMarqueeEnd() {
        // Any missing key reads as 1, so with nothing stored both the hour and the minute are 1.
        return new PickerRange(KvStore.getInstance().getPrefs().getInt("scheduled_marquee_end_hour", 1), KvStore.getInstance().getPrefs().getInt("scheduled_marquee_end_minute", 1));
    }

    public PickerRange getScheduledMarqueeStart() {
        return new PickerRange(KvStore.getInstance().getPrefs().getInt("scheduled_marquee_start_hour", 1), KvStore.getInstance().getPrefs().getInt("scheduled_marquee_start_minute", 1));
    }

    public boolean isShowUdiskSong() {
        // Defaults to true, so U-disk songs are shown until this is turned off.
        return KvStore.getInstance().getPrefs().getBoolean("setting_sp_show_udisk_song", true);
    }

    public void setShowUdiskSong(boolean value) {
        KvStore.getInstance().put("setting_sp_show_udisk_song", value);
    }

    public int getXiaoAiVolume() {
        return KvStore.getInstance().getPrefs().getInt("xiao_ai_vol_key", 30);
    }

    public String getEqModel() {
        return KvStore.getInstance().getPrefs().getString("EQ_MODEL", "");
    }

    public void setEqModel(String eqModel) {
        KvStore.getInstance().put("EQ_MODEL", eqModel);
    }

    public void setEnabled(boolean isEnable) {
        this.enabled = isEnable;
    }

    public String getGiantScreenIp() {
        // The in-memory copy wins when StringUtils4.isNotEmpty accepts it; otherwise the stored
        // value is read, or null if none is stored.
        if (StringUtils4.isNotEmpty(giantScreenIp)) return giantScreenIp;
        return KvStore.getInstance().getPrefs().getString("giant_screen_ip_key", null);
    }

    public String giantScreenIp;

    public void setGiantScreenIp(String ipAddress) {
        // Both the memory copy and the store are updated, so later reads skip the store while the
        // copy is non-empty.
        giantScreenIp = ipAddress;
        KvStore.getInstance().put("giant_screen_ip_key", ipAddress);
    }

    public boolean isHallBroadcastOn() {
        return KvStore.getInstance().getPrefs().getBoolean("hall_broadcast_switch_key", false);
    }

    public void setAudioHdmiOn(boolean on) {
        KvStore.getInstance().put("audio_hdmi_switch_key", on);
    }

    public boolean isAudioHdmiOn() {
        // HDMI audio defaults to on, unlike hall broadcast, which defaults to off.
        return KvStore.getInstance().getPrefs().getBoolean("audio_hdmi_switch_key", true);
    }

    public boolean isDeviceModeOff() {
        // Only a stored -1 means off; the default mode 0 makes this false.
        return getDeviceMode() == -1;
    }

    public int getDeviceMode() {
        return KvStore.getInstance().getPrefs().getInt("setting_sp_device_mode", 0);
    }

    public boolean hasDevicePassword() {
        String password = KvStore.getInstance().getPrefs().getString("setting_device_pwd", "");
        // TextUtils.isEmpty treats null and the empty string alike, so either one means no
        // password.
        return !TextUtils.isEmpty(password);
    }

    public void resetDevicePassword() {
        KvStore.getInstance().put("setting_device_pwd", "");
        // Posts the empty string, so observers get the same event setPassword would send for it.
        MessageBus.get().with("setting_device_pwd_change").postValue("");
    }

    public boolean isStandby() {
        return standby;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDualDisplay() {
        return KvStore.getInstance().getPrefs().getBoolean("dual_display", false);
    }

    /**
     * Run by the boot step once the system (upgrade) service is bound: checks for a system upgrade.
     */
    public void init(Context context) {
        // The context is not used. A null listener means the result only drives the install or the
        // dialog.
        checkUpdate(null);
    }

    /**
     * Run before a reboot or power-off: drops the pending upgrade answer and closes an open upgrade
     * dialog.
     */
    public void release(Context context) {
        setStateListener(null);
        if (upgradeDialog != null) {
            dismissUpgrade();
            // dismissUpgrade leaves the field set, so it is cleared here.
            upgradeDialog = null;
        }
    }

    public void checkUpdate(StateListener stateListener) {
        // The result goes to the listener held when it arrives, so clearing it drops a pending
        // answer.
        setStateListener(stateListener);
        // The build description property is sent as the current version for the os upgrade check.
        String roSdkVersion = CmdlineProxyClient.getProp("ro.build.description");
        // The activity taken here is used both for the helper and for any popup shown later.
        final Activity activity = ActivityStack.getInstance().getStoppedActivity();
        DeviceUpgradeViewHelper.getInstance(activity).checkUpgrade("os", roSdkVersion, new UpgradeCallback() {
            @Override
            public void onUpgradeInfo(DeviceUpgradeInfo deviceUpgradeInfo) {
                boolean isNeedUpdate = false;
                if (deviceUpgradeInfo.isNeedUpgrade()) {
                    // Ways 0 installs without asking and returns before the state listener is
                    // called, so the listener gets no answer in that case.
                    if (deviceUpgradeInfo.getResultBean().getWays() == 0) {
                        DeviceUpgradeViewHelper.getInstance(activity).installUpgrade(deviceUpgradeInfo);
                        return;
                    } else {
                        isNeedUpdate = true;
                        showUpgradeDialog(activity, deviceUpgradeInfo);
                        // Besides showing the dialog, show_app_upgrade_tip is posted as true on
                        // the MessageBus.
                        MessageBus.get().with("show_app_upgrade_tip", boolean.class).postValue(true);
                    }
                }

                StateListener stateListener = SettingServiceManager.this.stateListener;
                if (stateListener != null) {
                    // Reports true when no upgrade is needed and false when the dialog was shown.
                    // Example: isNeedUpgrade false gives true.
                    stateListener.onStateChanged(!isNeedUpdate);
                }
            }

            @Override
            public void onUpgradeFail(String s) {
                AppLogger.error("SettingServiceManager", "checkUpdate onFail:" + s);
                StateListener stateListener = SettingServiceManager.this.stateListener;
                if (stateListener != null) {
                    // A failed check reports false, the same as when an upgrade is pending.
                    stateListener.onStateChanged(false);
                }
            }
        });
    }

    public final void showUpgradeDialog(final Activity activity, DeviceUpgradeInfo info) {
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // An open popup is dismissed and dropped first, so only the newest one stays held.
                if (upgradeDialog != null) {
                    upgradeDialog.dismiss();
                    upgradeDialog = null;
                }

                upgradeDialog = new UpgradePopup(activity, info, new UpgradePopup.UpgradeListener() {
                    @Override
                    public void onCancel() {
                        dismissUpgrade();
                    }

                    @Override
                    public void onUpgrade() {
                        DeviceUpgradeViewHelper.getInstance(activity).installUpgrade(info);
                        dismissUpgrade();
                    }
                }) {
                    @Override
                    public void onDismiss() {
                        // Restores the view hidden at show time, using the same VGA rotation
                        // check, so the hide and the restore stay paired.
                        if (!ScreenUtil.isVgaRotated()) {
                            MvManager.getInstance().showAdapterView();
                        }

                    }
                };

                upgradeDialog.show();

                if (!ScreenUtil.isVgaRotated()) {
                    MvManager.getInstance().hideView();
                }
            }

        });
    }

    public final void dismissUpgrade() {
        // Needs upgradeDialog to be set. The field is not cleared here, only by release or by the
        // next showUpgradeDialog.
        upgradeDialog.dismiss();
        MvManager.getInstance().updateAdapterView(false);
    }
}
