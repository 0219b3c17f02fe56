package com.pelmezo.miaimedia.actionresponse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One song of a music result: its serial number in the song library, its name and its singer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MusicInfo {
    public String mediaSerialNo;
    public String mediaName;
    public String starName;

    @Override
    public String toString() {
        return "MusicInfo{mediaSerialNo='" + mediaSerialNo + "', mediaName='" + mediaName + "', starName='" + starName + "'}";
    }
}
