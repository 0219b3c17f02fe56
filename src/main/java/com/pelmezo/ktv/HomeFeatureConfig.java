/*
 * Fixed home-screen settings for the secondary screen. It reports itself as secondary rather than
 * primary, switches off the background mark, top view, wake and call-waiter features, and supplies
 * storage keys ending in _secondary. The page, top and tab providers are looked up from the
 * HomeProviderRegistry singleton on each call, and the screen type is read from ScreenUtil each
 * time.
 */
package com.pelmezo.ktv;

public class HomeFeatureConfig extends NullableBooleanHolder {
    @Override
    public boolean isBgMarkEnabled() {
        return false;
    }

    @Override
    public boolean isLandscape() {
        // The inherited value field caches the orientation: it is computed on the first call and
        // reused afterwards, so a later change in screen type is not reflected here.
        if (value == null) {
            value = ScreenUtil.isLandscape(ScreenUtil.getScreenType());
        }
        return value;
    }

    @Override
    public boolean isTopViewEnabled() {
        return false;
    }

    @Override
    public boolean isWakeXiaoAiEnabled() {
        return false;
    }

    @Override
    public HomePageProvider getPageProvider() {
        return HomeProviderRegistry.getInstance().getPageProvider();
    }

    @Override
    public boolean isSecondaryScreen() {
        return true;
    }

    @Override
    public HomeTopProvider getTopProvider() {
        return HomeProviderRegistry.getInstance().getTopProvider();
    }

    @Override
    public boolean isPrimaryScreen() {
        return false;
    }

    @Override
    public int getScreenType() {
        return ScreenUtil.getScreenType();
    }

    @Override
    public HomeTabProvider getTabProvider() {
        return HomeProviderRegistry.getInstance().getTabProvider();
    }

    @Override
    public boolean isCallWaiterEnabled() {
        return false;
    }

    @Override
    public String getCallWaiterGravityRightKey() {
        return "home_top_call_waiter_gravity_right_secondary";
    }

    @Override
    public String getWakeXiaoAiKey() {
        return "main_home_wake_xiao_ai_key_secondary";
    }

    @Override
    public String getTopViewShowKey() {
        return "home_top_view_show_key_secondary";
    }

    @Override
    public String getBgMarkKey() {
        return "main_home_bg_mark_key_secondary";
    }
}
