package com.pelmezo.ktv;

/**
 * The home-page providers the secondary display uses; none registered means the app's own.
 */
public class HomeProviderRegistry {
    public HomePageProvider pageProvider;
    public HomeTopProvider topProvider;
    public HomeTabProvider tabProvider;

    public static class SingletonHolder {
        public static final HomeProviderRegistry INSTANCE = new HomeProviderRegistry();
    }

    public static HomeProviderRegistry getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public HomePageProvider getPageProvider() {
        return pageProvider;
    }

    public HomeTopProvider getTopProvider() {
        return topProvider;
    }

    public HomeTabProvider getTabProvider() {
        return tabProvider;
    }
}
