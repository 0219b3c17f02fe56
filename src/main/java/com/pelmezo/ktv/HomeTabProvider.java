package com.pelmezo.ktv;

/**
 * Supplies the tab part of a home page on a display (HomeFeatureConfig.getTabProvider).
 */
public interface HomeTabProvider {
}
