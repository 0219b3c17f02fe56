/*
 * Keeps one process-wide map from lookup URL to NatsManager, and starts or stops every manager
 * together under the object's lock. Managers are created only in the constructor, so the set is
 * fixed for the life of INSTANCE.
 */
package com.pelmezo.ktv;

import java.util.HashMap;
import java.util.Map;

public class ServerList {

    public static ServerList getInstance() {
        return INSTANCE;
    }

    public ServerList() {
        // If this URL equals ServerUrls.natsLookupUrl, the second put replaces this entry and only
        // one manager remains.
        String natsUrl = ServerConfig.getInstance().getBaseUrl() + "/nats/getserver";
        servers.put(natsUrl, new NatsManager(natsUrl, "_1"));
        servers.put(ServerUrls.natsLookupUrl, new NatsManager(ServerUrls.natsLookupUrl));
    }

    public static final ServerList INSTANCE = new ServerList();

    /**
     * An instance field, so it is initialized before the constructor body runs, even though it is
     * declared below it.
     */
    public final Map<String, NatsManager> servers = new HashMap<>();

    public synchronized void release() {
    }

    /**
     * Starts each manager's lookup and connection.
     */
    public synchronized void start() {
        for (NatsManager natsManager : servers.values()) {
            natsManager.start();
        }
    }

    /**
     * Stops every manager but starts none again.
     */
    public synchronized void refreshServers() {
        for (Map.Entry<String, NatsManager> entry : servers.entrySet()) {
            NatsManager natsManager = entry.getValue();
            if (natsManager != null) {
                natsManager.stop();
            }
        }
    }

}
