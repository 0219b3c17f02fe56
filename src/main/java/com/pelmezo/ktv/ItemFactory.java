/*
 * Supplies the four items AbstractItemFactory asks for. Primary and secondary come from
 * buildPrimary and buildSecondary, while start and end are new EdgeItems tagged 0 and 1 that share
 * the player's service.
 */
package com.pelmezo.ktv;

public class ItemFactory extends AbstractItemFactory {

    public ITSSystemService pool;
    public AudioPlayer source;

    public ItemFactory(AudioPlayer player) {
        source = player;
        pool = player.service;
    }

    @Override
    public Configurable createPrimary() {
        return buildPrimary();
    }

    @Override
    public Configurable createSecondary() {
        return buildSecondary();
    }

    @Override
    public Configurable createStart() {
        return new EdgeItem(0, pool);
    }

    @Override
    public Configurable createEnd() {
        return new EdgeItem(1, pool);
    }
}
