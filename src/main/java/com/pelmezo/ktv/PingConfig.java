package com.pelmezo.ktv;

import android.text.TextUtils;

/**
 * The top bar's network check: whether it runs ("PING_DISABLED") and the host it pings
 * ("PING_HOST", else the song server).
 */
public class PingConfig {
    public static final long PING_INTERVAL_SECONDS = 10;

    public static class SingletonHolder {
        public static final PingConfig INSTANCE = new PingConfig();
    }

    public static PingConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean isPingDisabled() {
        return KvStore.getInstance().getPreferences().getBoolean("PING_DISABLED", false);
    }

    public String getPingHost() {
        String host = KvStore.getInstance().getPreferences().getString("PING_HOST", "");
        return TextUtils.isEmpty(host) ? ServerConfig.getInstance().getServerIp() : host;
    }
}
