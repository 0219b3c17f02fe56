package com.pelmezo.ktv;

/**
 * The room server the TV OSD was told about (TvOsdService.setServerIp); the translated lyrics are
 * fetched from it.
 */
public class ServerManager {

    public static volatile ServerManager instance;

    public volatile ServerInfo server;

    public static ServerManager getInstance() {
        if (instance == null) {
            synchronized (ServerManager.class) {
                if (instance == null) {
                    instance = new ServerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null until a server has been set.
     */
    public ServerInfo getServer() {
        return server;
    }

    public void setServer(ServerInfo server) {
        this.server = server;
    }
}
