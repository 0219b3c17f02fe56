package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * SONGLIST_SHOW / SONGLIST_OPEN: the ordered songs shown on the TV.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SongListCommand extends BaseCommandInfo {
    public ArrayList<String> songs = new ArrayList<>();
    public int index;

    public SongListCommand() {
    }

    public SongListCommand(String command) {
        super(command);
    }
}
