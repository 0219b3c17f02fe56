package com.pelmezo.miaimedia.actionresponse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The internal-platform intention carried as JSON in intent_info.uri; its intention.action is the
 * action key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThunderIntention {
    public IntentInfo intention;

    @Override
    public String toString() {
        return "ThunderIntention{intention=" + intention + '}';
    }
}
