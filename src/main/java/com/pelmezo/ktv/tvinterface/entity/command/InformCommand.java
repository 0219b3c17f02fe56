package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * INFORM_START: a notice shown on the TV for a while.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InformCommand extends BaseCommandInfo {
    public String text;
    public String pic;
    public long duration;

    public InformCommand() {
    }

    public InformCommand(String command, String text) {
        super(command);
        this.text = text;
    }
}
