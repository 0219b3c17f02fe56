package com.syrilor.ktv.feature.entity.xiaoai;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The voice assistant's instant skills, as the cloud or the bundled file gives them: an error code
 * (200 is good), its message and the skill items.
 */
@Keep
public class XiaoAiInstantConfig {
    public int errcode;
    public String errmsg;
    public List<XiaoAiInstantItem> data;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public List<XiaoAiInstantItem> getData() {
        return data;
    }
}
