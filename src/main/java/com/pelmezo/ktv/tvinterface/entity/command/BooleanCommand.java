package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A command whose payload is one flag (for example LYRIC_SET_VISIBLE).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BooleanCommand extends BaseCommandInfo {
    public boolean b;

    public BooleanCommand() {
    }

    public BooleanCommand(String command, boolean b) {
        super(command);
        this.b = b;
    }
}
