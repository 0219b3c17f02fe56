package com.pelmezo.ktv;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Stand-in for the runtime-permission library's grant check (library not served here).
 */
public final class PermissionApi {

    private PermissionApi() {
    }

    /**
     * Whether every permission of the list is granted.
     */
    public static boolean isGrantedPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
