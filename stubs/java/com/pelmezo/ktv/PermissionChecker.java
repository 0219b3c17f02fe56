package com.pelmezo.ktv;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the runtime-permission library's request checks (library not served here). In a
 * debug build (checked) a bad request throws; the library's checks for particular Android versions
 * and special permissions have nothing to check here (c, d, e, b with a context).
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    /**
     * Whether the activity can still take a request.
     */
    public static boolean checkActivityStatus(Activity activity, boolean checked) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (checked) {
                throw new IllegalStateException("The permission request needs a running Activity");
            }
            return false;
        }
        return true;
    }

    /**
     * Whether there is anything to request.
     */
    public static boolean checkPermissionArgument(List<String> permissions, boolean checked) {
        if (permissions == null || permissions.isEmpty()) {
            if (checked) {
                throw new IllegalArgumentException("No permission to request");
            }
            return false;
        }
        return true;
    }

    /**
     * Every requested permission must be declared in the manifest.
     */
    public static void checkManifestPermissions(Context context, List<String> permissions) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            List<String> declared = info.requestedPermissions == null ? Arrays.<String>asList() : Arrays.asList(info.requestedPermissions);
            for (String permission : permissions) {
                if (!declared.contains(permission)) {
                    throw new IllegalStateException(permission + " is not declared in the manifest");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void a(List<String> permissions) {
    }

    public static void b(List<String> permissions) {
    }

    public static void b(Context context, List<String> permissions) {
    }

    public static void c(Context context, List<String> permissions) {
    }

    public static void d(Context context, List<String> permissions) {
    }

    public static void e(Context context, List<String> permissions) {
    }
}
