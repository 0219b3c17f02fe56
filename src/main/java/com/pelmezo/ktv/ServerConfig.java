package com.pelmezo.ktv;

/**
 * Where the cloud and room servers are: the portal base URL from ServerUrls, and the venue's
 * addresses and ids from AddressManager.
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

    public String getApolloUrl() {
        return AddressManager.getInstance().getAddressConfig().getApolloUrl();
    }

    public String getRoomIp() {
        return AddressManager.getInstance().getMainBoxRoomIp();
    }
}
