/*
 * Jackson model for an open-platform intention reply. It has the same shape as Intention but uses
 * OpenPlatformIntentionInfo and ContentV2 for the nested objects, and unknown properties are
 * ignored.
 */
package com.pelmezo.miaimedia.actionresponse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenPlatformIntention {

    public String domain;
    public String action;
    public OpenPlatformIntentionInfo intention;
    public ContentV2 content;
    public String text;

    @Override
    public String toString() {
        return "OpenPlatformIntention{" +
            "domain='" + domain + '\'' +
            ", action='" + action + '\'' +
            ", text='" + text + '\'' +
            ", intention=" + intention +
            ", content=" + content +
            '}';
    }
}
