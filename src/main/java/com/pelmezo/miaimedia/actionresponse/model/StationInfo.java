package com.pelmezo.miaimedia.actionresponse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One station of a station result.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StationInfo {
    public String display;
    public String questionId;
    public String payload;

    @Override
    public String toString() {
        return "StationInfo{display='" + display + "', questionId='" + questionId + "', payload='" + payload + "'}";
    }
}
