package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * A command whose payload is a string map.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapCommand extends BaseCommandInfo {
    public HashMap<String, String> map = new HashMap<>();

    public MapCommand() {
    }

    public MapCommand(String command) {
        super(command);
    }
}
