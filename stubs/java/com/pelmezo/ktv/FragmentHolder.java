package com.pelmezo.ktv;

import android.app.Fragment;

/**
 * Stand-in for the runtime-permission library's holder of the fragment that asked for permissions
 * (the library is served by no registry here); PermissionRequestCallback hands it the results.
 */
public class FragmentHolder {
    public Fragment fragment;
}
