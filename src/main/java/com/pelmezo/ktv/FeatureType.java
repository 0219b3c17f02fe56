/*
 * Feature keys, each paired with the camel-case string kept in its label field.
 */
package com.pelmezo.ktv;

public enum FeatureType {
    LOGO("logo"),
    SEARCH("search"),
    CALL_WAITER("callWaiter"),
    NETWORK("network"),

    BINDVOD("bindVod"),

    PHONE("phone");

    public final String label;

    FeatureType(String label) {
        this.label = label;
    }
}
