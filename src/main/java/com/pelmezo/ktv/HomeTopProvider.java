package com.pelmezo.ktv;

/**
 * Supplies the top part of a home page on a display (HomeFeatureConfig.getTopProvider).
 */
public interface HomeTopProvider {
}
