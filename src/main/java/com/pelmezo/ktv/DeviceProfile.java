/*
 * Identifies the hardware in two independent ways. A static type code is set by initDeviceType
 * from the ro.build.product property and the SDK level. A per-instance model code is derived from
 * Build.DEVICE plus the SDK level. The type stays 6 until initDeviceType runs, so the isType
 * checks see that default before then. A shared instance is reached through getInstance.
 */
package com.pelmezo.ktv;

import android.os.Build;
import android.text.TextUtils;

/**
 * @description 设备配置
 */
public class DeviceProfile {

    public String deviceKey = "";

    public static int deviceType = 6;

    public static int getDeviceType() {
        return deviceType;
    }

    public static void initDeviceType() {
        String productModel = CmdlineProxyClient.getProp("ro.build.product");
        // The SDK check comes first, so any KitKat device is type 1 whatever its product name;
        // unmatched products fall to 3.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT) {
            deviceType = 1;
        } else if ("petrel-p1".equals(productModel)) {
            deviceType = 4;
        } else if ("a40-p1".equals(productModel)) {
            deviceType = 2;
        } else if ("zx2800_general".equals(productModel)) {
            deviceType = 5;
        } else if ("rk3568_r".equals(productModel)) {
            deviceType = 6;
        } else {
            deviceType = 3;
        }
    }

    public static DeviceProfile getInstance() {
        return DeviceProfile.SingletonHolder.getInstance();
    }

    public DeviceProfile() {
    }

    /**
     * Example: Build.DEVICE "a40-p1" on SDK 25 gives the key "a40-p1_25" and code 3; an unlisted
     * key gets 1, the same as Hi3719CV100_19.
     */
    public int getModelCode() {
        // 将不同的设备Key映射到相应的型号编码
        switch (getDeviceKey()) {
            case "Hi3798MV200_24":
                return 2;
            case "a40-p1_25":
                return 3;
            case "Hi3719CV100_19":
                return 1;
            case "rk3568_r_30":
                return 4;
            default:
                return 1;
        }
    }

    /**
     * The instance is created when this holder class is first used, normally through getInstance.
     */
    public static class SingletonHolder {
        public static final DeviceProfile INSTANCE = new DeviceProfile();

        public static DeviceProfile getInstance() {
            return INSTANCE;
        }
    }


    public final String getDevice() {
        return Build.DEVICE;
    }

    public final int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }


    public final String getDeviceKey() {
        // The key is built once and cached in the field; an empty deviceKey triggers the rebuild,
        // so setting it to "" forces recomputation.
        if (TextUtils.isEmpty(deviceKey)) {
            int sdkVersion = getSdkVersion();
            deviceKey = getDevice() + "_" + sdkVersion;
        }
        return deviceKey;
    }

    public boolean isTypeSix() {
        return deviceType == 6;
    }

    public boolean isTypeOneOrThree() {
        return deviceType == 1 || deviceType == 3;
    }

    public boolean isTypeTwo() {
        return deviceType == 2;
    }

    public boolean isTypeFive() {
        return deviceType == 5;
    }
}
