package com.pelmezo.ktv;

/**
 * Opens and closes the settings menu of the home frame (MainFragment).
 */
public interface MenuCallback {
    /**
     * menuType 0 opens the settings home, 1 the network page.
     */
    void openSetting(int menuType);

    void closeSetting();
}
