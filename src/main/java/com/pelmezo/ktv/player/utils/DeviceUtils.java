package com.pelmezo.ktv.player.utils;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * Device id helpers of the player module.
 */
public class DeviceUtils {

    /**
     * The Android id of the box, or null when the system has none.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A random UUID without dashes.
     */
    public static String getUUId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
