package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The score result screen: song, singer, score, achievements and what comes next.
 * srcType 1 shows the advert area, 2 a full-screen picture (imgPath).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScoreResultCommand extends BaseCommandInfo {
    public String songTitle;
    public String artist;
    public int score;
    public String[] achievement;
    public String remark;
    public String nextSongTitle;
    public String qrcode;
    public String qrTitle;
    public String header;
    public String footer;
    public String sponsor;
    public String imgPath;
    public int srcType;

    public ScoreResultCommand() {
    }

    public ScoreResultCommand(String command) {
        super(command);
    }
}
