package com.pelmezo.miaimedia.actionresponse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * "intent_info" of an intention; for the internal platform, uri holds a ThunderIntention as JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Intent_info {
    public String uri;

    @Override
    public String toString() {
        return "Intent_info{uri='" + uri + "'}";
    }
}
