/*
 * Lyric view whose setProperties takes the translated-lyric layout from DrawPropertiesFactory,
 * scales it by mScaleRatio and fills the base class's margins, size, fonts and dot radius.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.pelmezo.ktv.tvcomponent.component.lyric.DrawPropertiesFactory;
import com.pelmezo.ktv.tvcomponent.model.FontInfo;

public class TransLyricView extends BaseLyricView {
    public TransLyricView(Context context) {
        super(context);
    }

    public TransLyricView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TransLyricView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setProperties() {
        marginLeft = (int) (DrawPropertiesFactory.getDrawProperties().transLyricX * mScaleRatio);
        lyricMarginLeft = (int) (DrawPropertiesFactory.getDrawProperties().transLyricX * mScaleRatio - marginLeft);
        marginTop = (int) (DrawPropertiesFactory.getDrawProperties().transLyricY * mScaleRatio);
        lyricMarginTop = (int) (DrawPropertiesFactory.getDrawProperties().transLyricY * mScaleRatio - marginTop);
        lyricMarginRight = DrawPropertiesFactory.getDrawProperties().lyricMarginRight;
        // The margin grows only for ratios strictly between 0 and 1: 20 at ratio 0.5 becomes
        // 20/0.5 + 20 = 60, and any other ratio keeps the raw value.
        if(mScaleRatio > 0 && mScaleRatio < 1)
            lyricMarginRight = (int) (lyricMarginRight / mScaleRatio) + lyricMarginRight;
        // Dot offsets are relative to the view's own margins: with transLyricDotX 100, transLyricX
        // 80 and ratio 1.5, marginLeft is 120 and dotMarginLeft is 150 - 120 = 30.
        dotMarginLeft = (int) (DrawPropertiesFactory.getDrawProperties().transLyricDotX * mScaleRatio - marginLeft);
        dotMarginTop = (int) (DrawPropertiesFactory.getDrawProperties().transLyricDotY * mScaleRatio - marginTop);
        fullWidth = (int) (DrawPropertiesFactory.getDrawProperties().transLyricWidth * mScaleRatio);
        fullHeight = (int) (DrawPropertiesFactory.getDrawProperties().transLyricHeight * mScaleRatio);
        lrcFont = DrawPropertiesFactory.getDrawProperties().transLyricBottomFontInfo;
        // The size is written into the FontInfo object taken from the draw properties, since no
        // copy is made here.
        lrcFont.size = (int) (DrawPropertiesFactory.getDrawProperties().getTransLyricFontSzie() * mScaleRatio);
        coverLrcFont = DrawPropertiesFactory.getDrawProperties().transLyricCoverFontInfo;
        // coverFont is only another reference to coverLrcFont, so setting its size changes
        // coverLrcFont.
        FontInfo coverFont = coverLrcFont;
        coverFont.size = (int) (DrawPropertiesFactory.getDrawProperties().getTransLyricFontSzie() * mScaleRatio);
        // The radius is ten units at ratio 1, for example 15 at ratio 1.5, truncated to int.
        dotRaidus = (int) (mScaleRatio * 10);
    }
}
