/*
 * Pairs nine Android permission strings with command strings taken from PermissionCommands.
 * permissionName holds the manifest permission and permissionCode holds the matching command.
 */
package com.pelmezo.ktv;

public enum Permission {
    WRITE_EXTERNAL(
            "android.permission.WRITE_EXTERNAL_STORAGE",
             PermissionCommands.grantWriteStorageCmd
    ),
    READ_EXTERNAL(
            "android.permission.READ_EXTERNAL_STORAGE",
            PermissionCommands.grantReadStorageCmd
    ),
    READ_PHONE_STATE(
            "android.permission.READ_PHONE_STATE",
            PermissionCommands.grantReadPhoneStateCmd
    ),
    RECORD_AUDIO(
            "android.permission.RECORD_AUDIO",
            PermissionCommands.grantRecordAudioCmd
    ),
    CHANGE_WIFI_STATE(
            "android.permission.CHANGE_WIFI_STATE",
            PermissionCommands.grantChangeWifiStateCmd
    ),
    COARSE_LOCATION(
            "android.permission.ACCESS_COARSE_LOCATION",
            PermissionCommands.grantCoarseLocationCmd
    ),
    FINE_LOCATION(
            "android.permission.ACCESS_FINE_LOCATION",
            PermissionCommands.grantFineLocationCmd
    ),
    ALERT_WINDOW(
            "android.permission.SYSTEM_ALERT_WINDOW",
            PermissionCommands.allowOverlayWindowCmd
    ),
    ACCESS_WIFI_STATE(
            "android.permission.ACCESS_WIFI_STATE",
            PermissionCommands.grantAccessWifiStateCmd
    );

    /**
     * Both fields are public and not final, so a write to them changes that constant for the whole
     * process.
     */
    public String permissionName;
    public String permissionCode;

    Permission(String permissionName, String permissionCode) {
        this.permissionName = permissionName;
        this.permissionCode = permissionCode;
    }
}
