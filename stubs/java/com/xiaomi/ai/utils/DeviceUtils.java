package com.xiaomi.ai.utils;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): the
// device id it signs in with, here the device's Android id.

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
