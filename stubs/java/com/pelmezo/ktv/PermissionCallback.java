package com.pelmezo.ktv;

import java.util.List;

/**
 * Stand-in for the runtime-permission library's result callback (the library that PermissionRequest
 * copies is served by no registry here).
 */
public interface PermissionCallback {

    /**
     * allGranted: every requested permission is granted.
     */
    void onGranted(List<String> grantedPermissions, boolean allGranted);

    /**
     * neverAskAgain: the system will not show the request again for one of them.
     */
    void onDenied(List<String> deniedPermissions, boolean neverAskAgain);
}
