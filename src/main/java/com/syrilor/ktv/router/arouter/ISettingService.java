package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.CarouselType;
import com.pelmezo.ktv.SdCardCallback;

/**
 * ARouter provider for settings. Apart from the listener calls, every member reads or writes a
 * single value.
 */
public interface ISettingService extends IProvider {
    String getSettingText();

    void reloadSettings();

    void setSettingFlag(boolean flag);

    void setSettingName(String name);

    void setSettingSwitch(boolean on);

    String getSettingLabel();

    int getSettingLevel();
    
    int getSettingMode();

    String getSettingValue();

    String getSettingPath();

    int getSettingIndex();

    int getSettingCount();

    int getSettingSize();

    boolean isSettingEnabled();

    boolean isSettingVisible();

    boolean isSettingChecked();

    int getSettingDelay();

    boolean isSettingLocked();

    boolean isSettingOpen();

    int getSettingType();

    boolean isSettingActive();

    int getSettingOption();

    int getSettingState();

    boolean isSettingDefault();

    /**
     * Takes an SdCardCallback. Remove it with removeSettingListener.
     */
    void addSettingListener(SdCardCallback sdCardCallback);

    void removeSettingListener(SdCardCallback sdCardCallback);

    void saveSettings();

    CarouselType getSettingItem();
}
