package com.pelmezo.ktv;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkConfig {

    public int readTimeout = 15;
    public int connectTimeout = -1;
    public int writeTimeout = -1;

    public static NetworkConfig instance;
    public OkHttpClient client;

    /**
     * Lazily creates one shared instance; the inner check keeps two racing threads from creating
     * two.
     */
    public static NetworkConfig getInstance() {
        if (instance == null) {
            synchronized (NetworkConfig.class) {
                if (instance == null) {
                    instance = new NetworkConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the client once and caches it, so timeout setters called after the first call do not
     * change the client in use.
     */
    public OkHttpClient getClient() {
        // 先判断本地变量
        OkHttpClient localClient = client;
        if (localClient != null) {
            return localClient;
        }
        synchronized (this) {
            localClient = client;
            if (localClient == null) {
                // Connect and write timeouts use the configured seconds only when positive. The
                // default of -1 gives 3 s for connect and 4 s for write.
                localClient = new OkHttpClient.Builder()
                        .connectTimeout(connectTimeout > 0 ? connectTimeout : 3, TimeUnit.SECONDS)
                        .readTimeout(readTimeout > 0 ? readTimeout : 4, TimeUnit.SECONDS)
                        .writeTimeout(writeTimeout > 0 ? writeTimeout : 4, TimeUnit.SECONDS)
                        .dns(new TimeoutDns(4000L))
                        .retryOnConnectionFailure(true)
                        .build();
                client = localClient;
            }
            return localClient;
        }
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }
}
