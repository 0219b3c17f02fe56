/*
 * Looks up package information for an installed app. getPackageInfo2 first confirms the name
 * appears in the full installed-package list from getInstalledPackages2, and only then asks
 * PackageManager for that package's info.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class PackageUtils {
    public static PackageInfo getPackageInfo2(String packageName) {
        Context context = AppContext.getContext();
        PackageInfo packageInfo = null;
        try {
            // A package missing from the list returns null at once. If PackageManager still throws
            // afterwards, the exception is printed and null is returned as well.
            if (isPackageInstalled(packageName)) {
                PackageManager packageManager = context.getPackageManager();
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } else {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    public static boolean isPackageInstalled(String packageName) {

        List<PackageInfo> packageInfos = getInstalledPackages2(AppContext.getContext());

        // A linear scan over every installed package; a null name never equals a package name, so
        // it gives false.
        for (PackageInfo packageInfo : packageInfos) {
            if (packageInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static List<PackageInfo> getInstalledPackages2(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // GET_ACTIVITIES also loads each package's activity list, though only packageName is read
        // here.
        List<PackageInfo> packages = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES);

        return packages;
    }
}
