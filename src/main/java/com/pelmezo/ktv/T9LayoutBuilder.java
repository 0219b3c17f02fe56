package com.pelmezo.ktv;

/**
 * The nine-key keypad of the mini keyboard, which types into the mini keyboard's own text.
 */
public class T9LayoutBuilder extends T9Adapter {
    public final TextBuffer keyboard;

    public T9LayoutBuilder(TextBuffer keyboard) {
        super(false);
        this.keyboard = keyboard;
    }

    @Override
    public TextBuffer getConfig() {
        return keyboard;
    }
}
