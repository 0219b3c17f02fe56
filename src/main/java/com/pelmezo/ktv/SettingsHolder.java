/*
 * Mutable holder for one Oi reference, read and replaced through getSettings and setSettings.
 */
package com.pelmezo.ktv;

public final class SettingsHolder {

    public Oi settings;

    public Oi getSettings() {
        return settings;
    }

    public void setEnabled(boolean enabled) {
    }

    public void setTimeout(int timeout) {
    }

    public void setRetryCount(int retryCount) {
    }

    public void setMaxItems(int maxItems) {
    }

    public void setSettings(Oi settings) {
        this.settings = settings;
    }
}
