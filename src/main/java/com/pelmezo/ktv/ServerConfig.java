package com.pelmezo.ktv;

import com.pelmezo.ktv.model.json.QueryServer;
import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;

import java.util.ArrayList;
import java.util.List;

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

    public String getKtvId() {
        return AddressManager.getInstance().getKtvId();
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

    /**
     * The song server the device SDK names.
     */
    public String getServerIp() {
        return TDNetworkManager.getServerIp(0);
    }

    /**
     * The IPs of the query servers the device SDK lists as valid.
     */
    public List<String> getServerIpList() {
        List<String> ips = new ArrayList<>();
        for (QueryServer server : TDNetworkManager.getAvailableQueryServers()) {
            ips.add(server.mQueryServerIP);
        }
        return ips;
    }

    /**
     * This room's box: its own IPv4 address.
     */
    public String getRoomIp() {
        return DeviceInfo.getLocalIpv4Address();
    }
}
