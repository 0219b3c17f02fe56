package com.xiaomi.ai;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): the
// speech-recognition listener.

public interface AsrListener {
    void onBeginningOfSpeech();

    void onEndOfSpeech();

    void onError(SpeechError error);

    void onPartialResults(SpeechResult result);

    void onResults(SpeechResult result);

    void onBufferReceived(byte[] buffer);

    /**
     * Hears nothing; callers override what they need.
     */
    class SimpleAsrListener implements AsrListener {
        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(SpeechError error) {
        }

        @Override
        public void onPartialResults(SpeechResult result) {
        }

        @Override
        public void onResults(SpeechResult result) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }
    }
}
