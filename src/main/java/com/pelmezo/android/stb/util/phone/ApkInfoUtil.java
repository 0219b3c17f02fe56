package com.pelmezo.android.stb.util.phone;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's own package facts, as the request parameters send them.
 */
public class ApkInfoUtil {

    /**
     * The package name: the operation-code request sends it as "pkn".
     */
    public static String getAppName(Context context) {
        return context.getPackageName();
    }

    /**
     * The version code, or 0 when the package cannot be read.
     */
    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
