/*
 * Holds no state: both constructors take a namespace, one also a folder, and ignore them.
 */
package com.pelmezo.ktv;

public class ConfigEntry {

    public ConfigEntry(String namespace, String folder) {
    }

    public ConfigEntry(String namespace) {
    }
}
