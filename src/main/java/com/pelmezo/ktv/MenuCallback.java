package com.pelmezo.ktv;

/**
 * Opens and closes the settings menu of the home screen (MainFragment carries it out).
 */
public interface MenuCallback {

    void openSetting(int menuType);

    void closeSetting();
}
