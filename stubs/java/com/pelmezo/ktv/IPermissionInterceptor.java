package com.pelmezo.ktv;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for the runtime-permission library's interceptor (library not served here): it
 * launches the request and reports the denied and the granted permissions.
 */
public interface IPermissionInterceptor {

    void launchPermissionRequest(Activity activity, List<String> permissions, PermissionCallback callback);

    void deniedPermissionRequest(Activity activity, List<String> requestPermissions, List<String> deniedPermissions, boolean never, PermissionCallback callback);

    void grantedPermissionRequest(Activity activity, List<String> requestPermissions, List<String> grantedPermissions, boolean all, PermissionCallback callback);
}
