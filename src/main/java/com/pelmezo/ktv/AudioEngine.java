package com.pelmezo.ktv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The box's audio engine as the app sees it: a consumer registers for a source (its code, sample
 * rate and frame layout) and is handed that source's frames as the engine delivers them.
 */
public class AudioEngine {
    public static final String TAG = "AudioEngine";

    public interface SourceCallback {
        void onData(byte[] data, int offset, int length);
    }

    public static final AudioEngine INSTANCE = new AudioEngine();

    public static AudioEngine getInstance() {
        return INSTANCE;
    }

    public final Map<Integer, SourceCallback> sources = new ConcurrentHashMap<>();

    public void registerSource(int code, int sampleRate, int bytesPerSample, int frameCount, SourceCallback callback) {
        DebugLog.info(TAG, "registerSource " + code + " rate " + sampleRate + " bytes " + bytesPerSample + " frames " + frameCount);
        sources.put(code, callback);
    }

    public void unregisterSource(int code) {
        sources.remove(code);
    }

    /**
     * Frames of one source, as the engine delivers them.
     */
    public void deliver(int code, byte[] data, int offset, int length) {
        SourceCallback callback = sources.get(code);
        if (callback != null) {
            callback.onData(data, offset, length);
        }
    }
}
