package com.pelmezo.ktv.tvcomponent.component.lyric;

import android.graphics.Color;

import com.pelmezo.ktv.tvcomponent.model.FontInfo;

/**
 * 歌词和翻译歌词在1280x720画面上的位置、大小和字体（按实际分辨率缩放）
 */
public class DrawProperties {
    public int lyricX = 140;
    public int lyricY = 560;
    public int lyricWidth = 1000;
    public int lyricHeight = 130;
    public int lyricDotX = 140;
    public int lyricDotY = 540;
    public int lyricFontSize = 44;
    public FontInfo lyricBottomFontInfo = new FontInfo(Color.WHITE, lyricFontSize, Color.BLACK, 2);
    public FontInfo lyricCoverFontInfo = new FontInfo(0xFF33B5E5, lyricFontSize, Color.WHITE, 2);

    public int transLyricX = 140;
    public int transLyricY = 470;
    public int transLyricWidth = 1000;
    public int transLyricHeight = 80;
    public int transLyricDotX = 140;
    public int transLyricDotY = 455;
    public int transLyricFontSize = 30;
    public FontInfo transLyricBottomFontInfo = new FontInfo(Color.WHITE, transLyricFontSize, Color.BLACK, 1);
    public FontInfo transLyricCoverFontInfo = new FontInfo(0xFFFFC107, transLyricFontSize, Color.BLACK, 1);

    public int lyricMarginRight = 20;

    public int getLyricFontSize() {
        return lyricFontSize;
    }

    public int getTransLyricFontSzie() {
        return transLyricFontSize;
    }
}
