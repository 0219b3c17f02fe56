package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;

import java.util.List;

/**
 * SCORE_GAME_START: the tone list (a JSON array of LyricToneData) and the score file.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScoreGameSource extends BaseCommandInfo {
    public List<LyricToneData> lyricToneDataList;
    public String path;

    public ScoreGameSource() {
    }

    public ScoreGameSource(String command, List<LyricToneData> lyricToneDataList) {
        super(command);
        this.lyricToneDataList = lyricToneDataList;
    }
}
