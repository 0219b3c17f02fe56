package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * DANMU_CAICAI / DANMU_GIFT: one danmu line and the picture shown with it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BarrageCommand extends BaseCommandInfo {
    public String text;
    public String head;
    public String pic;
    public int color;

    public BarrageCommand() {
    }

    public BarrageCommand(String command, String text) {
        super(command);
        this.text = text;
    }
}
