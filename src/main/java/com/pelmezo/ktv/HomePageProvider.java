package com.pelmezo.ktv;

/**
 * Supplies the page part of a home page on a display (HomeFeatureConfig.getPageProvider).
 */
public interface HomePageProvider {
}
