package com.pelmezo.ktv.model;

/**
 * A KTV server handed to the native SDK: its address, id and group.
 */
public class TDServerInfo {
    public String serverIP;
    public long serverID;
    public long groupID;

    public TDServerInfo() {
    }

    public TDServerInfo(String serverIP, long serverID, long groupID) {
        this.serverIP = serverIP;
        this.serverID = serverID;
        this.groupID = groupID;
    }

    public String getServerIP() {
        return serverIP;
    }

    public long getServerID() {
        return serverID;
    }

    public long getGroupID() {
        return groupID;
    }
}
