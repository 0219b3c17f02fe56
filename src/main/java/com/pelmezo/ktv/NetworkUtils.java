/*
 * Reports whether the device has a connected active network, using ConnectivityManager's active
 * network info.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    // 判断网络是否连接
    public static boolean isNetworkConnected() {
        Context context = AppContext.getContext();
        if (context == null) {
            // With no app context it answers true, the same answer given when reading the state
            // throws.
            return true;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            try {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // No active network at all counts as not connected.
                return activeNetworkInfo != null && activeNetworkInfo.isConnected();
            } catch (Exception e) {
                // Treated as connected when the state cannot be read
                return true;
            }
        }
    }}
