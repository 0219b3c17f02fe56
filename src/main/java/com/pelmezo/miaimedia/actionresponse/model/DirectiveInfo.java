package com.pelmezo.miaimedia.actionresponse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One directive of a content.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DirectiveInfo {
    public String type;
    public String payload;

    @Override
    public String toString() {
        return "DirectiveInfo{type='" + type + "', payload='" + payload + "'}";
    }
}
