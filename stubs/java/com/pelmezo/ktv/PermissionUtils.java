package com.pelmezo.ktv;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/**
 * Stand-in for the runtime-permission library's helpers (library not served here).
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * The Activity behind a context, or null.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean containsPermission(List<String> permissions, String permission) {
        return permissions.contains(permission);
    }

    /**
     * The system's settings page of this app, where the user grants what was refused for good.
     */
    public static Intent getApplicationDetailsIntent(Context context, List<String> permissions) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.getPackageName(), null));
    }

    /**
     * Whether the app is a debug build: then the request is checked against the manifest.
     */
    public static boolean isDebugMode(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
