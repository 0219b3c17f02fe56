/*
 * Holds one Boolean that starts null, giving three states, under DualDisplayConfig.
 */
package com.pelmezo.ktv;

public class NullableBooleanHolder implements DualDisplayConfig {
    public Boolean value = null;
}
