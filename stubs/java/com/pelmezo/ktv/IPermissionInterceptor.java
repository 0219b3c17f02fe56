package com.pelmezo.ktv;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for the runtime-permission library's interceptor (library not served here): a()
 * launches the request, a() with lists reports the denied ones, b() the granted ones.
 */
public interface IPermissionInterceptor {

    void a(Activity activity, List<String> permissions, PermissionCallback callback);

    void a(Activity activity, List<String> requestPermissions, List<String> deniedPermissions, boolean never, PermissionCallback callback);

    void b(Activity activity, List<String> requestPermissions, List<String> grantedPermissions, boolean all, PermissionCallback callback);
}
