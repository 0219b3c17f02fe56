package com.xiaomi.ai;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): a
// language-understanding request.

public class NlpRequest {

    private String nlpVersion;

    public void setNlpVersion(String nlpVersion) {
        this.nlpVersion = nlpVersion;
    }
}
