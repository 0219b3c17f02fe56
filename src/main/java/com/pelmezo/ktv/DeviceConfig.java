/*
 * Chooses the platform feature object from the build product name: the five listed product names
 * get DisabledFeature, and every other device gets SharedSession.
 */
package com.pelmezo.ktv;

import android.os.Build;

public class DeviceConfig {
    public static String product = Build.PRODUCT;


    public static boolean isSpecialDevice(){
        return "petrel-p1".equals(product) || "a40-p1".equals(product) ||
                "zx2800_general".equals(product) || "rk3568_r".equals(product)
                || "Hi3798MV200".equals(product) ;
    }

    public static Checkable getPlatform() {
        if (!isSpecialDevice()) {
            return SharedSession.getInstance();
        } else {
            return DisabledFeature.getInstance();
        }
    }

}
