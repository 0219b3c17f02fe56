/*
 * Describes one server: its id, group id and IP come from the serverid, groupid and serverip JSON
 * keys. It also has an isValid flag that no JSON key sets; the flag starts true until setValid
 * changes it.
 */
package com.syrilor.ktv.feature.entity.network.response;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class ServerInfo {
    @JSONField(name = "serverid")
    public int serverId;
    @JSONField(name = "groupid")
    public int groupId;
    @JSONField(name = "serverip")
    public String serverIp;
    public boolean isValid = true;

    public ServerInfo() {
    }

    /**
     * Builds an entry directly from values; isValid keeps its initial true.
     */
    public ServerInfo(int serverId, int groupId, String serverIp) {
        this.serverId = serverId;
        this.groupId = groupId;
        this.serverIp = serverIp;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getServerId() {
        return serverId;
    }

    /**
     * A null IP becomes an empty string, so callers can test its length instead of testing for
     * null.
     */
    public String getServerIp() {
        return serverIp == null ? "" : serverIp;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    @Override
    public String toString() {
        return "ServerInfo{" +
                "serverId=" + serverId +
                ", groupId=" + groupId +
                ", serverIp='" + serverIp + '\'' +
                ", isValid=" + isValid +
                '}';
    }
}
