package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A command whose payload is one int.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntegerCommand extends BaseCommandInfo {
    public int i;

    public IntegerCommand() {
    }

    public IntegerCommand(String command, int i) {
        super(command);
        this.i = i;
    }
}
