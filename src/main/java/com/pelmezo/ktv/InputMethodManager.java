package com.pelmezo.ktv;

/**
 * The input engines the keyboards use: the pinyin engine and the nine-key engine.
 */
public class InputMethodManager {

    public static InputMethodManager getInstance() {
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final InputMethodManager INSTANCE = new InputMethodManager();
    }

    public final InputMethodInterface inputMethod = new NativeBridge();
    public final MediaControlView inputManage = new ServiceProxy();

    public InputMethodInterface getInputMethod() {
        return inputMethod;
    }

    public MediaControlView getInputManage() {
        return inputManage;
    }
}
