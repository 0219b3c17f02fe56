package com.pelmezo.ktv;

/**
 * Phone ordering (the top bar's "手机点歌"): on unless the venue turned it off ("PHONE_ORDER_ENABLE").
 */
public class ShareManager {

    public static class SingletonHolder {
        public static final ShareManager INSTANCE = new ShareManager();
    }

    public static ShareManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean isShareEnabled() {
        return KvStore.getInstance().getPreferences().getBoolean("PHONE_ORDER_ENABLE", true);
    }
}
