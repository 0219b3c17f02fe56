package com.xiaomi.ai;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): a
// speech-recognition request.

public class AsrRequest {

    public enum VadMode {
        VAD_MODE_CLOUD
    }

    public enum DataInputMode {
        DATA_INPUT_MODE_BUFFER
    }

    private VadMode vadMode;
    private boolean useVad;
    private DataInputMode dataInputMode;

    public void setVadMode(VadMode vadMode) {
        this.vadMode = vadMode;
    }

    public void setUseVad(boolean useVad) {
        this.useVad = useVad;
    }

    public void setDataInputMode(DataInputMode dataInputMode) {
        this.dataInputMode = dataInputMode;
    }
}
