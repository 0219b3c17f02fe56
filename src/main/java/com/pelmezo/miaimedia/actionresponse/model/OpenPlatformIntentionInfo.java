package com.pelmezo.miaimedia.actionresponse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The "intention" of an open-platform result. openContent is JSON whose "slots" member is a JSON
 * string holding a "slots" array; without openContent, slots holds that object directly.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenPlatformIntentionInfo {
    public String openContent;
    public String slots;

    @Override
    public String toString() {
        return "OpenPlatformIntentionInfo{openContent='" + openContent + "', slots='" + slots + "'}";
    }
}
