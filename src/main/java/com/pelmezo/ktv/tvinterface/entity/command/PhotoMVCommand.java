package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * PHOTO_MV_SETPATH / PHOTO_MV_START: the photos of a photo MV and the time each is shown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PhotoMVCommand extends BaseCommandInfo {
    public ArrayList<String> paths = new ArrayList<>();
    public long interval;

    public PhotoMVCommand() {
    }

    public PhotoMVCommand(String command) {
        super(command);
    }
}
