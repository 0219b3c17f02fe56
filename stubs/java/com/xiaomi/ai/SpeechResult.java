package com.xiaomi.ai;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): a
// recognition/understanding result. The stand-in engine reports none.

public class SpeechResult {

    private String query;
    private String requestId;
    private String answer;

    public String getQuery() {
        return query;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAnswer() {
        return answer;
    }
}
