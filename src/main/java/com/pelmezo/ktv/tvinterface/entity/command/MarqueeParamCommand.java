package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * MARQUEE_START: the scrolling text and how it runs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MarqueeParamCommand extends BaseCommandInfo {
    public String text;
    public int color;
    public int size;
    public int speed;
    public int loop;

    public MarqueeParamCommand() {
    }

    public MarqueeParamCommand(String command, String text) {
        super(command);
        this.text = text;
    }
}
