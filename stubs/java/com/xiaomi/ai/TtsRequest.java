package com.xiaomi.ai;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): a
// text-to-speech request.

public class TtsRequest {

    private String textToSpeak;
    private int ttsVolume;
    private String extendVendor;

    public void setTextToSpeak(String textToSpeak) {
        this.textToSpeak = textToSpeak;
    }

    public void setTtsVolume(int ttsVolume) {
        this.ttsVolume = ttsVolume;
    }

    public void setExtendVendor(String extendVendor) {
        this.extendVendor = extendVendor;
    }
}
