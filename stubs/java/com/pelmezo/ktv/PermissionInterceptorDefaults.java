package com.pelmezo.ktv;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime-permission library's default interceptor (library not served here).
 * launchRequest asks the system (Activity.requestPermissions) and reports on the main thread what
 * is granted then: granted ones through b, denied ones through a; a denied permission whose
 * rationale the system no longer shows counts as never-ask-again.
 */
public final class PermissionInterceptorDefaults {
    public static final int REQUEST_CODE = 1025;

    private PermissionInterceptorDefaults() {
    }

    public static void launchRequest(final IPermissionInterceptor interceptor, final Activity activity,
                                     final List<String> permissions, final PermissionCallback callback) {
        activity.requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<String> granted = new ArrayList<>();
                List<String> denied = new ArrayList<>();
                for (String permission : permissions) {
                    if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                        granted.add(permission);
                    } else {
                        denied.add(permission);
                    }
                }
                if (!granted.isEmpty()) {
                    interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
                }
                if (!denied.isEmpty()) {
                    boolean never = false;
                    for (String permission : denied) {
                        if (!activity.shouldShowRequestPermissionRationale(permission)) {
                            never = true;
                        }
                    }
                    interceptor.deniedPermissionRequest(activity, permissions, denied, never, callback);
                }
            }
        });
    }

    public static void handleDenied(IPermissionInterceptor interceptor, Activity activity, List<String> requestPermissions,
                                    List<String> deniedPermissions, boolean never, PermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
    }

    public static void handleGranted(IPermissionInterceptor interceptor, Activity activity, List<String> requestPermissions,
                                     List<String> grantedPermissions, boolean all, PermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, all);
        }
    }
}
