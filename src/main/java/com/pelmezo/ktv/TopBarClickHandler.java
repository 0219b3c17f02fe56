package com.pelmezo.ktv;

/**
 * What the home top bar's buttons do; TopFragment supplies it to FragmentTopBinding, whose views
 * call it when clicked.
 */
public interface TopBarClickHandler {
    void onSearchClick();

    void onShareClick();

    void onShareEntryClick();

    void onSwitchClick();

    void onMenuClick();
}
