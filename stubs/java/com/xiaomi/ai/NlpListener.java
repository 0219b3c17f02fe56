package com.xiaomi.ai;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): the
// language-understanding listener.

public interface NlpListener {
    void onError(SpeechError error);

    void onResult(SpeechResult result);
}
