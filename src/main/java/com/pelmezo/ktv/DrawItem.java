package com.pelmezo.ktv;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

/**
 * A top-right prompt that is drawn while it is the running item of its queue.
 */
public class DrawItem extends LifecycleItem {
    public final GeneralDrawCommand command;

    public DrawItem(int priority, GeneralDrawCommand command) {
        super(priority);
        this.command = command;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void onStart() {
        PromptManager.getInstance().showTopRightPrompt(id, command);
    }

    @Override
    public void onStop() {
        PromptManager.getInstance().hideTopRightPrompt(id);
    }
}
