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

    public static class ServerInfoData {
        public String address;
        public DialogCallback device;
        public ScreenAdjustActions session;

    }
}
