/*
 * Builds and runs a permission request. with(context) makes an instance, addPermissions collects
 * names, and request(callback) checks them and hands them to an IPermissionInterceptor. By default
 * that interceptor forwards each step to PermissionInterceptorDefaults. Lists that are already
 * granted go to grantedPermissionRequest, and the rest go to launchPermissionRequest. The
 * debug-mode flag and the default interceptor live in static fields, shared by every instance in
 * the process. The static start methods instead open the intent from
 * PermissionUtils.getApplicationDetailsIntent, for result with code 1025 when an Activity is
 * found.
 */
package com.pelmezo.ktv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequest {

    /**
     * Process-wide copy of PermissionUtils.isDebugMode, filled by the first needsSettingsCheck
     * call that finds it null; later instances reuse it even when they have another context.
     */
    public static Boolean sCachedCheck;
    /**
     * Built lazily by defaultAction and then reused by every request that has no requestAction
     * set.
     */
    public static IPermissionInterceptor sDefaultAction;
    public final Context context;
    public IPermissionInterceptor requestAction;

    public Boolean cachedCheck;
    public List<String> permissions;

    public PermissionRequest(Context context) {
        this.context = context;
    }


    public static PermissionRequest with(Context sContext) {
        return new PermissionRequest(sContext);
    }

    public static IPermissionInterceptor defaultAction() {
        if (sDefaultAction == null) {
            // Each method passes the shared interceptor itself as the first argument to
            // PermissionInterceptorDefaults.
            sDefaultAction = new IPermissionInterceptor() {
                @Override
                public void launchPermissionRequest(Activity activity, List<String> deniedPermissions, PermissionCallback callback) {
                    PermissionInterceptorDefaults.launchRequest(this, activity, deniedPermissions, callback);
                }

                @Override
                public void deniedPermissionRequest(Activity activity, List<String> requestPermissions, List<String> deniedPermissions, boolean never, PermissionCallback callback) {
                    PermissionInterceptorDefaults.handleDenied(this, activity, requestPermissions, deniedPermissions, never, callback);
                }

                @Override
                public void grantedPermissionRequest(Activity activity, List<String> requestPermissions, List<String> deniedPermissions, boolean never, PermissionCallback callback) {
                    PermissionInterceptorDefaults.handleGranted(this, activity, requestPermissions, deniedPermissions, never, callback);
                }
            };
        }
        return sDefaultAction;
    }

    /**
     * Null or empty input leaves the list unchanged. The first non-empty list is copied, and later
     * ones are appended entry by entry, skipping any that PermissionUtils.containsPermission matches against the
     * current list.
     */
    public PermissionRequest addPermissions(List<String> mPermissions) {
        if (mPermissions == null || mPermissions.isEmpty()) {
            return this;
        }
        if (permissions == null) {
            permissions = new ArrayList<String>(mPermissions);
        } else {
            for (String permission : mPermissions) {
                if (PermissionUtils.containsPermission(permissions, permission)) {
                    continue;
                }
                permissions.add(permission);
            }
        }
        return this;
    }

    /**
     * When an Activity is found from the context, the intent opens for result through
     * startRequest. Otherwise it is started directly, and a non-Activity context gets
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from outside an
     * Activity.
     */
    public static void start(Context context, List<String> permissions) {
        Activity activity = PermissionUtils.findActivity(context);
        if (activity != null) {
            startRequest(activity, permissions);
            return;
        }
        Intent intent = PermissionUtils.getApplicationDetailsIntent(context, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void request(PermissionCallback callback) {
        // With a null context the request does nothing, and the callback is never called.
        if (context == null) {
            return;
        }
        if (requestAction == null) {
            requestAction = defaultAction();
        }
        // addPermissions must have stored a list first, because the ArrayList constructor throws
        // NullPointerException on a null permissions field. The calls below then work on this
        // copy, so any change they make stays out of this.permissions.
        List<String> requestPermissions = new ArrayList<String>(this.permissions);
        // checked is the debug-mode result, cached per instance and per process by
        // needsSettingsCheck.
        boolean checked = needsSettingsCheck();
        Activity activity = PermissionUtils.findActivity(context);
        // If either guard returns false, request ends without calling the callback or the
        // interceptor.
        if (!PermissionChecker.checkActivityStatus(activity, checked)) {
            return;
        }
        if (!PermissionChecker.checkPermissionArgument(requestPermissions, checked)) {
            return;
        }
        // The six extra PermissionChecker calls run only in debug mode; otherwise only
        // PermissionChecker.b(requestPermissions) runs before the grant test.
        if (checked) {
            PermissionChecker.c(context, requestPermissions);
            PermissionChecker.d(context, requestPermissions);
            PermissionChecker.a(requestPermissions);
            PermissionChecker.checkManifestPermissions(context, requestPermissions);
            PermissionChecker.e(context, requestPermissions);
            PermissionChecker.b(context, requestPermissions);
        }
        PermissionChecker.b(requestPermissions);
        // When PermissionApi.isGrantedPermissions is true, the same list goes to requestAction.grantedPermissionRequest as both lists with
        // never=true, and nothing is sent when there is no callback.
        if (PermissionApi.isGrantedPermissions(context, requestPermissions)) {
            if (callback != null) {
                requestAction.grantedPermissionRequest(activity, requestPermissions, requestPermissions, true, callback);
            }
            return;
        }
        // When not all permissions are granted, the interceptor launches the request and receives
        // the callback even when it is null.
        requestAction.launchPermissionRequest(activity, requestPermissions, callback);
    }

    /**
     * Example: the first call on any instance runs isDebugMode once and stores the result in
     * sCachedCheck. A second PermissionRequest with another context then copies that stored value
     * into its own cachedCheck without asking again.
     */
    public final boolean needsSettingsCheck() {
        if (cachedCheck == null) {
            if (sCachedCheck == null) {
                sCachedCheck = PermissionUtils.isDebugMode(context);
            }
            cachedCheck = sCachedCheck;
        }
        return cachedCheck;
    }

    /**
     * Same test that request() uses to choose the granted path, but it calls no interceptor and no
     * callback.
     */
    public static boolean hasPermissions(Context context, List<String> permissions){
        return PermissionApi.isGrantedPermissions(context,permissions);
    }

    public static void startRequest(Activity activity, List<String> permissions) {
        // Fixes the request code at 1025, the code the activity's result callback receives.
        startRequestForResult(activity, permissions, 1025);
    }

    public static void startRequestForResult(Activity sActivity, List<String> sPermissions, int requestCode) {
        Intent intent = PermissionUtils.getApplicationDetailsIntent(sActivity, sPermissions);
        sActivity.startActivityForResult(intent, requestCode);
    }

}
