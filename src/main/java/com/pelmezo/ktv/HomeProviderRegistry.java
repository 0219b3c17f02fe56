package com.pelmezo.ktv;

/**
 * The home page parts registered for the second display; a part nobody registered is null.
 */
public class HomeProviderRegistry {
    public static final HomeProviderRegistry INSTANCE = new HomeProviderRegistry();

    public HomePageProvider pageProvider;
    public HomeTopProvider topProvider;
    public HomeTabProvider tabProvider;

    public static HomeProviderRegistry getInstance() {
        return INSTANCE;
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
