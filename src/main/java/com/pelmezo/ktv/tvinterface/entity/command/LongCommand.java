package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A command whose payload is one long (for example a playback position in ms).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LongCommand extends BaseCommandInfo {
    public long l;

    public LongCommand() {
    }

    public LongCommand(String command, long l) {
        super(command);
        this.l = l;
    }
}
