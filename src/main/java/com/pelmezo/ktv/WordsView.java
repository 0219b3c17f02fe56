package com.pelmezo.ktv;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

/**
 * Song names in the TV's top-right corner (TOP_RIGHT_PROMPT layer): the playing song on the first
 * line and the next one below it.
 */
public class WordsView {

    public static final String LAYER = "TOP_RIGHT_PROMPT";
    public static final int LARGE_SIZE = 30;
    public static final int LIGHT_SIZE = 22;

    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Runnable HIDE = new Runnable() {
        @Override
        public void run() {
            AppSettingsManager.getInstance().send(GeneralDrawCommand.builder(LAYER).hide().build());
        }
    };

    /**
     * The first name is drawn large and the others light. A positive size or format value replaces
     * the default size or colour of its line; a positive speed (seconds) hides the names after it.
     */
    public static void showWords(String[] words, int speed, int largeNum, int lightFmt, int lightNum, int largeFmt) {
        handler.removeCallbacks(HIDE);
        GeneralDrawCommand.Builder builder = GeneralDrawCommand.builder(LAYER).show();
        int y = 30;
        for (int i = 0; words != null && i < words.length; i++) {
            if (words[i] == null) {
                continue;
            }
            boolean large = i == 0;
            int size = large ? (largeNum > 0 ? largeNum : LARGE_SIZE) : (lightNum > 0 ? lightNum : LIGHT_SIZE);
            int format = large ? largeFmt : lightFmt;
            int color = format > 0 ? (0xFF000000 | format) : (large ? Color.WHITE : Color.LTGRAY);
            builder.addText(760, y, 480, size + 10, size, color, Typeface.NORMAL, false, true, words[i]).textMaxLines(1);
            y += size + 14;
        }
        AppSettingsManager.getInstance().send(builder.build());
        if (speed > 0) {
            handler.postDelayed(HIDE, speed * 1000L);
        }
    }

    public static void showWordsArray(String[] words) {
        showWords(words, 0, 0, 0, 0, 0);
    }
}
