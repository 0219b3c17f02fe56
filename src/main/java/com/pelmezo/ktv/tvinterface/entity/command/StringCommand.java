package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A command whose payload is one string (for SCORE_START, a JSON array of LyricToneData).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StringCommand extends BaseCommandInfo {
    public String s;

    public StringCommand() {
    }

    public StringCommand(String command, String s) {
        super(command);
        this.s = s;
    }
}
