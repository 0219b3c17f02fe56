package com.pelmezo.ktv;

/**
 * Where the cloud servers are, as ServerUrls holds them, and the venue's settings.
 */
public class ServerConfig {
    public static final ServerConfig INSTANCE = new ServerConfig();

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The venue settings: ktv id, local and server addresses.
     */
    public static AddressManager getConfig() {
        return AddressManager.getInstance();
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
