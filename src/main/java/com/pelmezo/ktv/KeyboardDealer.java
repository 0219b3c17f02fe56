/*
 * Base class for on-screen keyboard controllers. Subclasses implement text entry, cursor moves,
 * key codes and release. This class holds the keyboard view, the listeners, a callback item and a
 * history list, and it toggles visibility.
 */
package com.pelmezo.ktv;

import android.view.View;

import com.pelmezo.lib_keyboard.input.CustomKeyboardView;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyboardDealer implements Lifecycle2 {
    public PinyinInputHelper keyboardConfig;
    public View view;
    public KeyboardChangeListener inputHandler;
    public CustomKeyboardView.KeyboardActionListener keyListener;
    public BaseItemView callback;
    public List<String> history = new ArrayList<>();

    public abstract void setText3(final String value);
    public abstract void appendText(final CharSequence text);
    public abstract void moveCursor(final int from, final int to);
    public abstract void handleKeyCode(final int code);

    /**
     * Unlike setVisible, this has no null check, so setView must have been called first.
     */
    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Hiding uses GONE, so the keyboard also gives up its layout space. A null view is ignored.
     */
    public void setVisible(boolean isVisibe) {
        if (view != null) {
            view.setVisibility(isVisibe ? View.VISIBLE : View.GONE);
        }
    }

    public void preloadNext() {
        AppLogger.info("KeyboardDealInf", "onPreLoadNext");
    }

    /**
     * Only stores the view; the reverse flag has no effect in this class.
     */
    public void setView(View view, boolean reverse) {
        this.view = view;
    }

    public void onInputEvent(MediaControlView inputMediaStatus) {

    }

    public abstract void release();

    public void setKeyListener(CustomKeyboardView.KeyboardActionListener keyListener) {
        this.keyListener = keyListener;
    }

    public void setCallback(BaseItemView callback) {
        this.callback = callback;
    }

    public BaseItemView getCallback() {
        return callback;
    }

    public void setInputHandler(KeyboardChangeListener handler) {
        this.inputHandler = handler;
    }
}
