package com.xiaomi.ai;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): an
// error the engine reports. The stand-in engine reports none.

public class SpeechError {

    private int errCode;
    private String errMsg;

    public int getErrCode() {
        return errCode;
    }

    @Override
    public String toString() {
        return "SpeechError{errCode=" + errCode + ", errMsg=" + errMsg + "}";
    }
}
