package com.pelmezo.ktv;

/**
 * Hands the voice assistant's microphone frames from the audio engine to the capture buffer the
 * wake-up and recording threads read.
 */
public class XiaoAiAudioCallback implements AudioEngine.SourceCallback {
    @Override
    public void onData(byte[] data, int offset, int length) {
        AudioCapture.getInstance().write(data, offset, length);
    }
}
