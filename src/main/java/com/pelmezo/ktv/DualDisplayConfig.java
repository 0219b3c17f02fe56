package com.pelmezo.ktv;

import android.content.res.Configuration;

/**
 * What one display's home screen shows and which bus keys it uses. CommonActivity uses
 * PrimaryDisplayConfig, SecondaryActivity uses HomeFeatureConfig (the second display).
 *
 * The pages ask under several names for the same thing; each such name answers through the
 * method the configurations implement. The defaults describe the primary display; the bus keys
 * of the second display end in "_secondary" so the two homes never share a channel.
 */
public interface DualDisplayConfig {

    default boolean isPrimaryScreen() {
        return true;
    }

    default boolean isSecondaryScreen() {
        return false;
    }

    default boolean isLandscape() {
        return AppContext.getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    default boolean isBgMarkEnabled() {
        return true;
    }

    default boolean isTopViewEnabled() {
        return true;
    }

    default boolean isWakeXiaoAiEnabled() {
        return true;
    }

    default boolean isCallWaiterEnabled() {
        return true;
    }

    default String getCallWaiterGravityRightKey() {
        return "home_top_call_waiter_gravity_right";
    }

    default String getWakeXiaoAiKey() {
        return "main_home_wake_xiao_ai_key";
    }

    default String getTopViewShowKey() {
        return "home_top_view_show_key";
    }

    default String getBgMarkKey() {
        return "main_home_bg_mark_key";
    }

    /**
     * Whether the app runs a home on a second display; always so on the second display itself.
     */
    default boolean isDualDisplay() {
        return isSecondaryScreen();
    }

    /**
     * The bus channel (Map of feature label to shown) that MainFragment observes to show or hide
     * the top-bar modules; the pages post to it through ModuleSwitches.
     */
    default String getModuleVisibleKey() {
        return isSecondaryScreen() ? "main_module_visible_key_secondary" : "main_module_visible_key";
    }

    /**
     * The boolean channel that MainFragment observes to place the top bar's default icon.
     */
    default String getIconLayoutKey() {
        return isSecondaryScreen() ? "main_icon_layout_key_secondary" : "main_icon_layout_key";
    }

    /**
     * The boolean channel that switches between the secondary and the normal wallpaper.
     */
    default String getSecondScreenKey() {
        return isSecondaryScreen() ? "main_second_screen_key_secondary" : "main_second_screen_key";
    }

    default String getRemainTimeVisibleKey() {
        return isSecondaryScreen() ? "home_remain_time_visible_key_secondary" : "home_remain_time_visible_key";
    }

    default String getHomeHiddenKey() {
        return isSecondaryScreen() ? "home_hidden_key_secondary" : "home_hidden_key";
    }

    /**
     * The home-card page that this display loads.
     */
    default int getCardDisplayType() {
        return isSecondaryScreen() ? 1 : 0;
    }

    default boolean hasPlayControl() {
        return true;
    }

    default boolean hasVerticalMvBackground() {
        return !isLandscape();
    }

    default boolean isControlsVisible() {
        return true;
    }

    default boolean isLockEnabled() {
        return true;
    }

    default boolean isMvEnabled() {
        return true;
    }

    /**
     * Settings open only on the primary display.
     */
    default boolean isSettingEnabled() {
        return isPrimaryScreen();
    }

    default boolean isUdiskEnabled() {
        return true;
    }

    // The pages' names for the methods above.

    default boolean isPrimaryDisplay() {
        return isPrimaryScreen();
    }

    default boolean isMainScreen() {
        return isPrimaryScreen();
    }

    default boolean isSubDisplay() {
        return isSecondaryScreen();
    }

    default boolean isSubDisplayMode() {
        return isSecondaryScreen();
    }

    /**
     * The rotation of the display this configuration describes; 0 unless a configuration reads it.
     */
    default int getScreenType() {
        return 0;
    }

    default HomePageProvider getPageProvider() {
        return null;
    }

    default HomeTopProvider getTopProvider() {
        return null;
    }

    default HomeTabProvider getTabProvider() {
        return null;
    }

    default boolean isMultiScreen() {
        return isDualDisplay();
    }

    /**
     * The home page shows every card type on the primary display only.
     */
    default boolean isAllCardsEnabled() {
        return isPrimaryScreen();
    }

    default boolean isDualScreenEnabled() {
        return isDualDisplay();
    }

    default boolean isRotated() {
        return isLandscape();
    }

    default boolean isPortrait() {
        return !isLandscape();
    }

    default boolean isPortraitMode() {
        return !isLandscape();
    }

    default boolean isVerticalScreen() {
        return !isLandscape();
    }

    default boolean isVertical() {
        return !isLandscape();
    }

    default boolean isLargeScreen() {
        return !isLandscape();
    }

    default boolean isFlipped() {
        return !isLandscape();
    }

    default String getSceneKey() {
        return getModuleVisibleKey();
    }

    default String getScreenId() {
        return getModuleVisibleKey();
    }

    default String getCurrentDisplay() {
        return getModuleVisibleKey();
    }

    default String getMainDisplay() {
        return getIconLayoutKey();
    }

    default String getDisplayMode() {
        return getModuleVisibleKey();
    }

    default String getConfig() {
        return getModuleVisibleKey();
    }

    default String getDisplayType() {
        return getModuleVisibleKey();
    }

    default String getSwitchConfig() {
        return getModuleVisibleKey();
    }

    default String getConfigKey() {
        return getIconLayoutKey();
    }

    default boolean isNarrowLayout() {
        return !isLandscape();
    }

    /**
     * The input engines the keyboards on this display use.
     */
    default InputMethodInterface getPinyinCallback() {
        return InputMethodManager.getInstance().getInputMethod();
    }

    default MediaControlView getT9Callback() {
        return InputMethodManager.getInstance().getInputManage();
    }

    default CharCodec getRecognizer() {
        return HandwritingRecognizerManager.getInstance().getRecognizer();
    }
}
