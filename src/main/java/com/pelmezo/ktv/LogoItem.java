package com.pelmezo.ktv;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

/**
 * The logo in the top-right corner: shown whenever no prompt above it in the queue runs.
 */
public class LogoItem extends DrawItem {

    public LogoItem(int priority, GeneralDrawCommand command) {
        super(priority, command);
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
