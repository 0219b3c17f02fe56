/*
 * Singleton that fetches a ThunderResponse from native code for a given player, key and parameter.
 */
package com.pelmezo.ktv.thunderijkplayer.mediaplayer;

import com.pelmezo.ktv.common.biz.bean.ThunderResponse;

public class NativeUtil {

    public static NativeUtil getInstance() {
        return InstanceHolder.getInstance();
    }

    public NativeUtil() {

    }

    /**
     * The holder's static field is created when this class first loads.
     */
    public static class InstanceHolder {
        public static NativeUtil instance = new NativeUtil();

        public static NativeUtil getInstance() {
            return instance;
        }
    }

    public ThunderResponse fetchData(ThunderMediaPlayer mediaPlayer, String key, String param) {
        // A fresh 2048-byte buffer is allocated on each call, so concurrent calls never share it.
        return nativeGetData(mediaPlayer, key, param, new byte[2048]);
    }

    public final native ThunderResponse nativeGetData(ThunderMediaPlayer mediaPlayer, String key, String param,
                                                 byte[] buffer);
}
