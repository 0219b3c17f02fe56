/*
 * Chooses the playback controller on every call: PlaybackController2 when the address config is
 * enabled, otherwise PlaybackController3.
 */
package com.pelmezo.ktv;

public class ProviderSelector {
    public static ControlDispatcher select() {
        if (AddressManager.getInstance().getAddressConfig().isEnabled()) {
            return PlaybackController2.getInstance();
        }
        return PlaybackController3.getInstance();
    }
}
