package com.pelmezo.ktv;

public class ServerInfo {

    public ServerInfoData data;



    /**
     * All three getters read through data and throw NullPointerException while data is null.
     */
    public ScreenAdjustActions getSession() {
        return data.session;
    }

    public DialogCallback getDevice() {
        return data.device;
    }

    public String getAddress() {
        return data.address;
    }

    /**
     * The room server the TV OSD is told about (TvOsdService.setServerIp): its address, the room,
     * and whether songs come from the network storage (NAS) or a local disk.
     */
    public String serverIp;
    public int roomId;
    public boolean nasMode;
    public String diskPath;

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getIp() {
        return serverIp;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public boolean isNasMode() {
        return nasMode;
    }

    public String getDiskPath() {
        return diskPath;
    }

    public static class ServerInfoData {
        public String address;
        public DialogCallback device;
        public ScreenAdjustActions session;

    }
}
