package com.pelmezo.lib_keyboard.input;

/**
 * The size of keyboard a view is built for: the full keyboard or the mini one.
 */
public enum KeyboardDataType {
    standard,
    mini
}
