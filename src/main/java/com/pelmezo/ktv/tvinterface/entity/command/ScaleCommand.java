package com.pelmezo.ktv.tvinterface.entity.command;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * *_RESET_SIZE: the new size of a layer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScaleCommand extends BaseCommandInfo {
    public int width;
    public int height;
    public float density;

    public ScaleCommand() {
    }

    public ScaleCommand(String command, int width, int height, float density) {
        super(command);
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
