/*
 * Reads four floating-related settings from the KvStore preferences. Each falls back to a default
 * when its key is absent: not shown, volume 40, and empty playlist and status strings.
 */
package com.pelmezo.ktv;

public class FloatingPrefs {
    public static boolean isFloatingShow(){
        return KvStore.getInstance().getPreferences().getBoolean("floating_show", false);
    }

    public static int getFloatingVolume(){
        return KvStore.getInstance().getPreferences().getInt("floating_vol", 40);
    }
    public static String getFloatingPlaylist(){
        return KvStore.getInstance().getPreferences().getString("floating_pgn", "");
    }
    public static String getFloatingStatus(){
        return KvStore.getInstance().getPreferences().getString("floating_status", "");
    }
}
