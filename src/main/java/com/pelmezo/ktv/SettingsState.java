/*
 * Mutable settings-item holder that adds an enabled flag, a click listener and an Ethernet config
 * to ExtendedInfo.
 */
package com.pelmezo.ktv;

public class SettingsState extends ExtendedInfo {
    public boolean              enabled;
    public ClickListener2       clickListener;
    public EthNetConfig         ethNetConfig;
}
