package com.xiaomi.ai;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): the
// text-to-speech listener.

import android.media.AudioTrack;

public interface TtsListener {
    void onError(SpeechError error);

    void onPlayStart(AudioTrack audioTrack);

    void onPlayFinish();

    void onTtsGotURL(String url);

    void onTtsTransStart();

    void onTtsTransEnd(boolean success);

    void onPCMData(PCMInfo pcmInfo);
}
