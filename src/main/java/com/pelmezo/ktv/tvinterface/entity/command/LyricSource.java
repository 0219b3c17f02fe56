package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * LYRIC_START / TRANSLATE_START with the lyric file to fetch: one path, or the same file on
 * several servers (tried in order).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LyricSource extends BaseCommandInfo {
    public String path;
    public ArrayList<String> urls;

    public LyricSource() {
    }

    public LyricSource(String command) {
        super(command);
    }

    public LyricSource(String command, String path) {
        super(command);
        this.path = path;
    }
}
