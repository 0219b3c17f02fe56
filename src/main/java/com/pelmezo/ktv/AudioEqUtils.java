/*
 * Drives an audio equalizer through string properties on an AudioPlayer, with the
 * "ts.audioeq.enable" flag shared by all three methods.
 */
package com.pelmezo.ktv;

import android.os.SystemClock;
import android.util.Log;

import java.util.Locale;

public class AudioEqUtils {

    /**
     * 设置EQ
     */
    public static int setEq(AudioPlayer player, int index, int type, float boost, float q) {
        // -1 covers both a null player and an enable property not reading "1".
        if ((player == null) || (isEqEnabled(player) == false)) {
            return -1;
        }

        player.getIntValue("ts.audioeq.enable","1");
        // Locale.US keeps a dot separator: index 2, type 1, boost 3.5, q 0.7 writes
        // "1,3.500000,0.700000".
        player.getIntValue("ts.audioeq.freq" +index+ ".info", String.format(Locale.US, "%d,%f,%f",type,boost,q));
        player.getIntValue("ts.audioeq.updateinfo", "1");
        Log.d("EqUtils", "setEQ: index " + index+" type " + type+" boost " + boost+" q " + q);

        // Waits up to ten 100 ms polls for the flag to leave "1"; a timeout still returns 0, a
        // null read returns -3.
        for(int i =0 ;i<10 && true ;i++) {
            SystemClock.sleep(100);
            String ret = player.getProperty("ts.audioeq.updateinfo");
            if(ret == null) {
                return -3;
            }
            if("1".equals(ret) == false) {
                break;
            }
        }
        return 0;
    }

    /**
     * 获取EQ开关
     */
    public static boolean isEqEnabled(AudioPlayer player) {
        if (player == null) {
            return false;
        }
        String eq = player.getProperty("ts.audioeq.enable");
        if("1".equals(eq)) {
            return true ;
        }
        return false;
    }

    /**
     * 设置EQ开关
     */
    public static void setEqEnabled(AudioPlayer player, boolean enabled) {
        if (player == null) {
            return ;
        }
        player.getIntValue("ts.audioeq.enable", enabled ? "1" : "0");
    }
}
