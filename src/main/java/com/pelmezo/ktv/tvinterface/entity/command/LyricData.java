package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * LYRIC_START / TRANSLATE_START with the lyric text itself in the command, and the song it is of.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LyricData extends BaseCommandInfo {
    public String mediaName;
    public String singer;
    public String lyricString;

    public LyricData() {
    }

    public LyricData(String command) {
        super(command);
    }
}
