package com.pelmezo.ktv;

/**
 * Told when a keyboard asks to switch between its letter keys and the number panel.
 */
public interface KeyboardChangeListener {
    void onChange();
}
