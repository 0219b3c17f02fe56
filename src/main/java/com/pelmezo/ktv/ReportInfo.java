package com.pelmezo.ktv;

/**
 * The snapshot that LogReporter sends; LogReporter.setDeviceInfo fills it.
 */
public class ReportInfo {
    public String srcAt;
    public String model;
    public String mac;
    public String versionCode;
    public String versionName;
    public String packageName;
    public String player;
    public String ktvId;
    public String androidId;
    public String manufacturer;
    public String cid;
    public String appId;
    public DeviceInfo deviceInfo = new DeviceInfo();

    /**
     * The android.os.Build values of the box.
     */
    public static class DeviceInfo {
        public String name;
        public String device;
        public String board;
        public String hardware;
        public String fingerprint;
        public String incremental;
        public String release;
        public String utc;
        public String user;
        public String host;
    }
}
