package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * LYRIC_START / TRANSLATE_START with the lyric text itself in the command.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LyricData extends BaseCommandInfo {
    public String data;

    public LyricData() {
    }

    public LyricData(String command, String data) {
        super(command);
        this.data = data;
    }
}
