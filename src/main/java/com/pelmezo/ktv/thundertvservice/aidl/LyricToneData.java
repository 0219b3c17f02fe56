package com.pelmezo.ktv.thundertvservice.aidl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One note of the song's pitch line: when it starts and ends (ms from the song start), its pitch
 * and the word sung on it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LyricToneData {
    public long startTime;
    public long endTime;
    public int tone;
    public String word;

    public LyricToneData() {
    }

    public LyricToneData(long startTime, long endTime, int tone, String word) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.tone = tone;
        this.word = word;
    }
}
