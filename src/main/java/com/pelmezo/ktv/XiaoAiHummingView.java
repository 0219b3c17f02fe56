package com.pelmezo.ktv;

import java.util.Locale;

/**
 * The voice assistant's bubble while it listens to a hummed tune: the same place as XiaoAiView,
 * with the humming picture of the given type.
 */
public class XiaoAiHummingView extends XiaoAiView {

    public static final class HummingHolder {
        public static final XiaoAiHummingView instance = new XiaoAiHummingView();
    }

    public static XiaoAiHummingView getInstance() {
        return HummingHolder.instance;
    }

    public boolean show(String message, long duration, int type) {
        return draw(message, duration, String.format(Locale.ROOT, XiaoAiManager.PICTURE_HUMMING, type));
    }
}
