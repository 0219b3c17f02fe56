package com.pelmezo.miaimedia.actionresponse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The "to_display" object of a content.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContentDisplay {
    public String text;

    @Override
    public String toString() {
        return "ContentDisplay{text='" + text + "'}";
    }
}
