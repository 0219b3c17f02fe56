package com.xiaomi.ai;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): the
// status of sending wake-up audio.

public interface SendWakeupDataStatusInterface {
    void onSendStart();

    void onSendError(String message);

    void onSendResult(String result);

    void onSendEnd();
}
