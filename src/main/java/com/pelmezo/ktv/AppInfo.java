/*
 * Read-only accessors for the app's channel, device id, version code and name, and token.
 */
package com.pelmezo.ktv;

public interface AppInfo {
    String getChannel();

    String getDeviceId();

    int getVersionCode();

    String getVersionName();

    String getToken();
}
