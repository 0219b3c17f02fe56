/*
 * Bounded text item with padding, color, size, a line limit and centering flags, plus an optional
 * background item.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class TextInfo extends BoundedInfo implements SourceInfo {
    public BoundedInfo bg;

    public int paddingL;
    public int paddingT;
    public int paddingR;
    public int paddingB;

    public String text;
    public int color;
    public int size;
    public int maxLines;

    public boolean centerH;
    public boolean centerV;

    @Override
    @JsonIgnore
    public void forEachSource(@NonNull Consumer consumer) {
        // Only the background can contribute sources, and only when it is itself a SourceInfo; the
        // text adds none.
        if (bg instanceof SourceInfo) {
            ((SourceInfo) bg).forEachSource(consumer);
        }
    }
}
