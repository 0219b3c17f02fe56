/*
 * Maps device model codes to numeric ids and display names, and looks them up linearly by code or
 * by id.
 */
package com.pelmezo.ktv;

/**
 * @description: 设备型号
 * <pre>
 *     0    chuanqi-S11               传奇S11
 *     1    JYPRO2                    惊艳Pro2.0
 *     2    a40-p1                    惊艳Pro2.0
 *     3    rk3568_r                  传奇S11
 * </pre>
 */

public enum DeviceModel {


    CHUANQI_S11("chuanqi-S11", 0, "传奇S11"),
    JY_PRO2("JYPRO2", 1, "惊艳Pro2.0"),
    A40_P1("a40-p1", 2, "惊艳Pro2.0"),
    RK3568("rk3568_r",3,"传奇S11")
    ;

    public final String code;

    public final int id;

    public final String displayName;

    DeviceModel(String code, int id, String displayName) {
        this.code = code;
        this.id = id;
        this.displayName = displayName;
    }

    /**
     * Compares each code case-sensitively with equals, so "jypro2" matches nothing. An unknown or
     * null code returns null instead of throwing.
     */
    public static DeviceModel fromCode(String code) {
        DeviceModel[] devices = DeviceModel.values();
        for (DeviceModel deviceModel : devices) {
            if (deviceModel.code.equals(code)) {
                return deviceModel;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the first constant with the given id, or null when none matches. For example, 3
     * gives RK3568 and 4 gives null.
     */
    public static DeviceModel fromId(int id) {
        DeviceModel[] devices = DeviceModel.values();
        for (DeviceModel deviceModel : devices) {
            if (deviceModel.id == id) {
                return deviceModel;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }
}
