/*
 * Builds shell command strings that grant runtime permissions, or allow overlay windows, for the
 * package named by GlobalConfig.channelName. grantRequiredPermissions walks every Permission enum
 * entry. For each one the app does not yet hold, it submits that entry's command to run as root
 * through CmdlineProxyClient.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionCommands<APPLICATION_ID> {

    /**
     * Each string takes channelName once, when the class initializes, so a later change to
     * channelName does not reach these constants.
     */
    public static final String grantWriteStorageCmd = "pm grant " + GlobalConfig.channelName + " android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String grantReadPhoneStateCmd = "pm grant " + GlobalConfig.channelName + " android.permission.READ_PHONE_STATE";
    public static final String grantReadStorageCmd = "pm grant " + GlobalConfig.channelName + " android.permission.READ_EXTERNAL_STORAGE";
    public static final String grantRecordAudioCmd = "pm grant " + GlobalConfig.channelName + " android.permission.RECORD_AUDIO";
    public static final String grantAccessWifiStateCmd = "pm grant " + GlobalConfig.channelName + " android.permission.ACCESS_WIFI_STATE";
    public static final String grantChangeWifiStateCmd = "pm grant " + GlobalConfig.channelName + " android.permission.CHANGE_WIFI_STATE";

    public static final String grantCoarseLocationCmd = "pm grant " + GlobalConfig.channelName + " android.permission.ACCESS_COARSE_LOCATION";
    public static final String grantFineLocationCmd = "pm grant " + GlobalConfig.channelName + " android.permission.ACCESS_FINE_LOCATION";

    /**
     * Overlay windows are allowed through appops instead of pm grant.
     */
    public static final String allowOverlayWindowCmd = "appops set " + GlobalConfig.channelName + " SYSTEM_ALERT_WINDOW allow";


    public static void grantRequiredPermissions(Context context) {
        for (Permission permission : Permission.values()) {
            // Already granted permissions are skipped, so a repeat call resubmits only what is
            // still denied.
            int permissionStatus = ContextCompat.checkSelfPermission(context, permission.permissionName);
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                // Each missing permission gets its own root submission: a one-element array
                // holding that entry's permissionCode.
                CmdlineProxyClient.submitAsRoot(
                        new String[]{permission.permissionCode}
                );
            }
        }
    }

}
