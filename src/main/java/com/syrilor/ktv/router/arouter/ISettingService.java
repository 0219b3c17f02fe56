/*
 * ARouter provider contract for settings. It covers reloading, a SdCardCallback listener pair,
 * several volume levels (music maximum, song and idle, app, and others), scheduled and always-on
 * marquee text, and the device password. It also reports display, storage and mode flags,
 * first-launch and upgrade flags, and whether the settings screen or a menu is showing.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.CarouselType;
import com.pelmezo.ktv.SdCardCallback;

public interface ISettingService extends IProvider {

    void reloadSettings();

    void addSettingListener(SdCardCallback sdCardCallback);

    void removeSettingListener(SdCardCallback sdCardCallback);

    void resetDevicePassword();

    CarouselType getCarouselType();

    int getMusicMaxVolume();

    int getMusicSongVolume();

    int getMusicIdleVolume();

    int getAppVolume();

    int getXiaoAiVolume();

    boolean isEnabled();

    void setEnabled(boolean open);

    /**
     * The scheduled marquee's window comes as four ints, start and end hour and minute, each read
     * separately; getScheduledMarqueeContent gives its text.
     */
    int getScheduledMarqueeStartHour();

    int getScheduledMarqueeStartMinute();

    int getScheduledMarqueeEndHour();

    int getScheduledMarqueeEndMinute();

    String getScheduledMarqueeContent();

    String getAlwaysMarqueeContent();

    boolean isShowUdiskSong();

    boolean isDualDisplay();

    boolean isDeviceModeOff();

    String getEqModel();

    boolean hasDevicePassword();

    /**
     * hasDevicePassword, setPassword and resetDevicePassword all work on the device password.
     */
    void setPassword(String newPassword);

    void clearStateListener(boolean needRestart);

    boolean isReportTableEnabled();

    boolean isNeedUpgrade();

    String getGiantScreenIp();

    boolean isFullVersion();

    boolean isNasMode();

    boolean isNewDevice();

    void setFirstLaunch(boolean firstLaunch);

    boolean isInSetting();

    void setInSetting(boolean inSetting);

    boolean isMenuShowing();

    boolean isHandwriteEnabled();

    boolean isServerBgVideoEnabled();

    boolean isVideoDisabled();

    boolean isDiskSyncDisabled();

    boolean isInternalStorage();
}
