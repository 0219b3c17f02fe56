/*
 * Keeps one prompt, made of an index into its picture options, a text and a target section, and
 * shows it through PromptManager at this item's priority. update stores a new prompt and draws it
 * at once only while the item is running. onStart redraws the stored prompt, and onStop hides
 * whichever section was last stored. buildCommand lays out the picture and text at fixed
 * positions.
 */
package com.pelmezo.ktv;

import android.graphics.Color;
import android.graphics.Typeface;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

public class PlayPromptCommand extends LifecycleItem {
    public final String[] options;
    public final int maxSize;
    public int index = -1;
    public String text;
    public String section = "TOP_RIGHT_PROMPT";

    public PlayPromptCommand(int scene, String[] options) {
        super(scene);
        this.options = options;
        // A null array gives maxSize 0, so every update is rejected.
        this.maxSize = options == null ? 0 : options.length;
    }

    public synchronized void update(int index, String text, String section) {
        // An out-of-range index drops the whole update and keeps the old text and section; with
        // three options, index 3 is ignored.
        if (index < 0 || index >= maxSize) {
            return;
        }
        this.index = index;
        this.text = text;
        this.section = section;
        if (running) {
            drawPrompt(this.index, this.text, section);
        }
    }

    @Override
    public void onStart() {
        synchronized (this) {
            // Nothing is drawn until an update has set an index below 4 and a text, since index
            // starts at -1 and text at null.
            if (index < 0 || index >= 4 || text == null) {
                return;
            }
            drawPrompt(this.index, this.text, this.section);
        }
    }

    @Override
    public void onStop() {
        // Picks the hide call from the stored section, so it hides the same area the last draw
        // used.
        if ("TOP_RIGHT_PROMPT".equals(section)) {
            PromptManager.getInstance().hideTopRightPrompt(priority);
        } else {
            PromptManager.getInstance().hidePlayPrompt(priority);
        }
    }

    public final void drawPrompt(int index, String text, String section) {
        GeneralDrawCommand command = buildCommand(options[index], text, section);
        if ("TOP_RIGHT_PROMPT".equals(section)) {
            PromptManager.getInstance().showTopRightPrompt(priority, command);
        } else {
            PromptManager.getInstance().showPlayPrompt(priority, command);
        }
    }

    public static GeneralDrawCommand buildCommand(String pic, String text, String section) {
        return ScreenLayout.newDrawBuilder(section)
                .show()
                .newSection("SECTION_PLAY_PROMPT")
                .addPicture(1060, 30, 0, 0, pic)
                .addText(1124, 25, 100, 60, 20, Color.WHITE, Typeface.NORMAL, false, true, text)
                .build();
    }
}
