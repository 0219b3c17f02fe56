/*
 * Turns PermissionCallback outcomes into the fragment's standard onRequestPermissionsResult call,
 * using the permission list and request code captured at construction.
 */
package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequestCallback implements PermissionCallback {
    public final FragmentHolder fragmentHolder;
    public final ArrayList permissions;
    public final int requestCode;
    public final ArrayList grantedPermissions;

    @Override
    public void onDenied(List<String> list, boolean flag) {
        if (!fragmentHolder.fragment.isAdded())
            return;
        // Permissions named in the denied list get -1 (PERMISSION_DENIED) and the rest get 0
        // (PERMISSION_GRANTED); for example, [CAMERA, RECORD_AUDIO] with RECORD_AUDIO denied gives
        // [0, -1].
        int i = 0;
        int[] results = new int[permissions.size()];
        while (i < permissions.size()) {
            int j;
            if (list.contains((String) permissions.get(i))) {
                j = -1;
            } else {
                j = 0;
            }
            results[i] = j;
            i++;
        }
        fragmentHolder.fragment.onRequestPermissionsResult(requestCode, (String[]) permissions.toArray(new String[0]), results);
    }

    @Override
    public void onGranted(List<String> list, boolean flag) {
        // Reports only when flag is true and the fragment is added; in that case every requested
        // permission is marked 0, granted.
        if (flag && fragmentHolder.fragment.isAdded()) {
            int[] results = new int[permissions.size()];
            Arrays.fill(results, 0);
            fragmentHolder.fragment.onRequestPermissionsResult(requestCode, (String[]) permissions.toArray(new String[0]), results);
        }
    }

    public PermissionRequestCallback(FragmentHolder fragmentHolder, ArrayList permissions, int requestCode, ArrayList grantedPermissions) {
        this.fragmentHolder = fragmentHolder;
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.grantedPermissions = grantedPermissions;
    }
}
