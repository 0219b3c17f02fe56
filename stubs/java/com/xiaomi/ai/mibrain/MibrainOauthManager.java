package com.xiaomi.ai.mibrain;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): the
// callback that hears of refreshed sign-in tokens.

public class MibrainOauthManager {

    public interface updateTokenCallback {
        void onUpdatedToken(int code, String result);
    }
}
