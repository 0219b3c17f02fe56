package com.pelmezo.ktv;

/**
 * Where the voice assistant keeps the device id it signs in with.
 */
public class XiaoAiPaths {
    public static final String DEVICE_ID_FILE = StoragePaths2.xiaoaiPath + "/deviceId.json";
}
