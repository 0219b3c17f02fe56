package com.pelmezo.ktv;

/**
 * Supplies the home page's top area for a display other than the main one (HomeProviderRegistry holds the one in use).
 */
public interface HomeTopProvider {
}
