package com.pelmezo.ktv;

/**
 * Each element is created on its first get and then cached.
 */
public abstract class LazyPairHolder extends HolderBase {

    /**
     * getPrimary elem
     */
    public Configurable primary;

    /**
     * getSecondary elem
     */
    public Configurable secondary;

    /**
     * If createPrimary returns null, the next call tries again.
     */
    public Configurable getPrimary() {
        if (primary == null) {
            primary = createPrimary();
        }
        return primary;
    }

    public Configurable getSecondary() {
        if (secondary == null) {
            secondary = createSecondary();
        }
        return secondary;
    }

    /**
     * Creates the getPrimary elem.
     *
     * @return the getPrimary elem
     */
    public abstract Configurable createPrimary();

    /**
     * Creates the getSecondary elem.
     *
     * @return the getSecondary elem
     */
    public abstract Configurable createSecondary();
}
