package com.pelmezo.ktv;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * What the TV shows over the score result (TvOsdService.initShowBGInfo): a list of pictures or
 * texts, each in its box for a number of seconds.
 */
public class AdScoreResult {
    public List<Item> items = new ArrayList<>();

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        /** "pic" or "text". */
        public String type;
        /** The picture's path or the text. */
        public String content;
        /** Seconds shown. */
        public int duration;
        public Rect size;
        public int alpha;
        public int fontSize;
        public int lineSpacing;
        public int backgroundColor;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public int getDuration() {
            return duration;
        }

        public Rect getSize() {
            return size;
        }

        public int getAlpha() {
            return alpha;
        }

        public int getFontSize() {
            return fontSize;
        }

        public int getLineSpacing() {
            return lineSpacing;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }
    }
}
