package com.pelmezo.ktv;

/**
 * Where the cloud servers are, as ServerUrls holds them.
 */
public class ServerConfig {
    public static final ServerConfig INSTANCE = new ServerConfig();

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return ServerUrls.baseUrl;
    }

    /**
     * The cloud API host ("apollo"), ServerUrls.apiUrl.
     */
    public String getApolloUrl() {
        return ServerUrls.apiUrl;
    }
}
