/*
 * Raises the music stream and the system stream to their maximum levels through AudioManager,
 * passing flags 0 so no volume UI or sound accompanies the change.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.media.AudioManager;

public class AudioVolumeUtils {
    /**
     * 设置最大音量
     */
    public static void setVolumesToMax() {
        Logger3.info("AudioManagerUtils", " endThirdAppVolum  ");
        AudioManager am = (AudioManager) AppContext.get().getSystemService(Context.AUDIO_SERVICE);
        int maxVolumeMusic = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        am.setStreamVolume(AudioManager.STREAM_MUSIC,
                maxVolumeMusic, 0);
        int maxVolumeSystem = am.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
        am.setStreamVolume(AudioManager.STREAM_SYSTEM, maxVolumeSystem, 0);
    }
}
