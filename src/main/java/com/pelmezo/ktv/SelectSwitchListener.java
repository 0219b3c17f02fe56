package com.pelmezo.ktv;

/**
 * Told when a switch row is toggled, and when a disabled switch row is tapped.
 */
public interface SelectSwitchListener {
    void onSwitchChanged(boolean checked);

    default void onDisabledClick() {
    }
}
