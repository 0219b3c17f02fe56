package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * IMITATION_START: the tone list of the song to imitate and its score file.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImitationSource extends BaseCommandInfo {
    public String lyricToneDataList;
    public String path;

    public ImitationSource() {
    }

    public ImitationSource(String command, String lyricToneDataList) {
        super(command);
        this.lyricToneDataList = lyricToneDataList;
    }
}
