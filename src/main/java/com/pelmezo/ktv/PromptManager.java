/*
 * Keeps one shared record of which prompt id owns the play slot and the top-right slot. show
 * stores the id and draws the given command through AppSettingsManager. hide draws the slot's
 * prebuilt hide command only when the id still matches. All methods lock the instance, so checks
 * and draws do not interleave.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

public class PromptManager {
    public final GeneralDrawCommand playPromptCommand;
    public final GeneralDrawCommand topRightPromptCommand;
    /**
     * -1 means no prompt is recorded for that slot.
     */
    public long playPromptId;
    public long topRightPromptId;
    public static final PromptManager instance = new PromptManager();

    public PromptManager() {
        this.playPromptId = -1L;
        this.playPromptCommand = ScreenLayout.newDrawBuilder("PROMPT").hide().newSection("SECTION_PLAY_PROMPT").build();
        this.topRightPromptId = -1L;
        this.topRightPromptCommand = ScreenLayout.newDrawBuilder("TOP_RIGHT_PROMPT").hide().newSection("SECTION_PLAY_PROMPT").build();
    }

    public static PromptManager getInstance() {
        return instance;
    }

    /**
     * Example: show ids 5 then 6, then hide 5: nothing is drawn because the stored id is 6.
     */
    public synchronized void hideTopRightPrompt(long id) {
        if (this.topRightPromptId == id) {
            this.topRightPromptId = -1L;
            AppSettingsManager.getInstance().draw(this.topRightPromptCommand);
        }
    }

    public synchronized void hidePlayPrompt(long id) {
        if (this.playPromptId == id) {
            this.playPromptId = -1L;
            AppSettingsManager.getInstance().draw(this.playPromptCommand);
        }
    }

    public synchronized void showTopRightPrompt(long id, GeneralDrawCommand command) {
        this.topRightPromptId = id;
        AppSettingsManager.getInstance().draw(command);
    }

    public synchronized void showPlayPrompt(long id, GeneralDrawCommand command) {
        this.playPromptId = id;
        AppSettingsManager.getInstance().draw(command);
    }
}
