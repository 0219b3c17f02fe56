package com.pelmezo.ktv;

import android.text.TextUtils;

/**
 * The device's identity as its system service reports it, once that service is bound.
 */
public class DeviceEnvironment {

    /**
     * Takes the product name from the system service's "ro.build.product", so that
     * DeviceConfig.isSpecialDevice decides by the device's own product; without one the build's
     * Build.PRODUCT stays.
     */
    public static void prepare() {
        String product = CmdlineProxyClient.getProp("ro.build.product");
        if (!TextUtils.isEmpty(product)) {
            DeviceConfig.product = product;
        }
    }
}
