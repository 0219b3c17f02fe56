package com.pelmezo.ktv.tvcomponent.component.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.lyric.DrawPropertiesFactory;
import com.pelmezo.ktv.tvcomponent.component.lyric.LyricLine;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvcomponent.model.FontInfo;
import com.pelmezo.ktv.tvcomponent.view.IPresenterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡拉OK歌词：两行一组，第一行靠左，第二行靠右；正在唱的这句按播放进度从左到右变成覆盖色。
 * 第一句之前显示歌名和演唱者，第一句前3秒显示倒数的点。位置和字体由setProperties按缩放比例算出。
 */
public abstract class BaseLyricView extends View implements ILyricView, IPresenterView {
    public static final long DOT_TIME = 3000;

    public LyricPresenter presenter;
    public float mScaleRatio = 1f;
    public int marginLeft;
    public int marginTop;
    public int lyricMarginLeft;
    public int lyricMarginTop;
    public int lyricMarginRight;
    public int dotMarginLeft;
    public int dotMarginTop;
    public int fullWidth;
    public int fullHeight;
    public FontInfo lrcFont;
    public FontInfo coverLrcFont;
    public int dotRaidus;

    public final Paint lrcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint lrcStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public volatile List<LyricLine> lines = new ArrayList<>();
    public volatile String mediaName;
    public volatile String singer;
    public volatile boolean lyricVisible = true;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The surface view that draws this view onto its canvas; it is asked for a frame when this
     * view is shown, so the frames keep coming while it is visible.
     */
    public BaseSurfaceView host;

    public BaseLyricView(Context context) {
        this(context, null);
    }

    public BaseLyricView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLyricView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setProperties();
        initPaint();
        setVisibility(INVISIBLE);
    }

    /**
     * Positions and fonts of the main lyric, scaled by mScaleRatio.
     */
    public void setProperties() {
        marginLeft = (int) (DrawPropertiesFactory.getDrawProperties().lyricX * mScaleRatio);
        lyricMarginLeft = (int) (DrawPropertiesFactory.getDrawProperties().lyricX * mScaleRatio - marginLeft);
        marginTop = (int) (DrawPropertiesFactory.getDrawProperties().lyricY * mScaleRatio);
        lyricMarginTop = (int) (DrawPropertiesFactory.getDrawProperties().lyricY * mScaleRatio - marginTop);
        lyricMarginRight = DrawPropertiesFactory.getDrawProperties().lyricMarginRight;
        dotMarginLeft = (int) (DrawPropertiesFactory.getDrawProperties().lyricDotX * mScaleRatio - marginLeft);
        dotMarginTop = (int) (DrawPropertiesFactory.getDrawProperties().lyricDotY * mScaleRatio - marginTop);
        fullWidth = (int) (DrawPropertiesFactory.getDrawProperties().lyricWidth * mScaleRatio);
        fullHeight = (int) (DrawPropertiesFactory.getDrawProperties().lyricHeight * mScaleRatio);
        lrcFont = DrawPropertiesFactory.getDrawProperties().lyricBottomFontInfo;
        lrcFont.size = (int) (DrawPropertiesFactory.getDrawProperties().getLyricFontSize() * mScaleRatio);
        coverLrcFont = DrawPropertiesFactory.getDrawProperties().lyricCoverFontInfo;
        coverLrcFont.size = (int) (DrawPropertiesFactory.getDrawProperties().getLyricFontSize() * mScaleRatio);
        dotRaidus = (int) (mScaleRatio * 10);
    }

    public void initPaint() {
        lrcPaint.setColor(lrcFont.color);
        lrcPaint.setTextSize(lrcFont.size);
        lrcStrokePaint.setColor(lrcFont.borderColor);
        lrcStrokePaint.setTextSize(lrcFont.size);
        lrcStrokePaint.setStyle(Paint.Style.STROKE);
        lrcStrokePaint.setStrokeWidth(lrcFont.borderWidth);
        coverPaint.setColor(coverLrcFont.color);
        coverPaint.setTextSize(coverLrcFont.size);
        dotPaint.setColor(coverLrcFont.color);
    }

    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = (LyricPresenter) presenter;
        this.presenter.setView(this);
    }

    @Override
    public void showLyric(String mediaName, String singer, String lyric) {
        this.mediaName = mediaName;
        this.singer = singer;
        this.lines = LyricLine.parse(lyric);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(lyricVisible ? VISIBLE : INVISIBLE);
                invalidate();
                if (host != null) {
                    host.requestRender();
                }
            }
        });
    }

    @Override
    public void stopLyric() {
        this.lines = new ArrayList<>();
        this.mediaName = null;
        this.singer = null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(INVISIBLE);
            }
        });
    }

    @Override
    public void setLyricVisible(final boolean visible) {
        this.lyricVisible = visible;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(visible && !lines.isEmpty() ? VISIBLE : INVISIBLE);
                if (host != null) {
                    host.requestRender();
                }
            }
        });
    }

    @Override
    public void resetLyricSize(int width, int height, float density) {
        mScaleRatio = width > 0 ? width / 1280f : 1f;
        setProperties();
        initPaint();
        postInvalidate();
    }

    @Override
    public void refreshLyric() {
        postInvalidate();
    }

    /**
     * The index of the line being sung at the position, -1 before the first line.
     */
    public int currentLine(List<LyricLine> lines, long position) {
        int index = -1;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).time <= position) {
                index = i;
            } else {
                break;
            }
        }
        return index;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<LyricLine> lines = this.lines;
        if (!lyricVisible || lines.isEmpty() || presenter == null) {
            return;
        }
        long position = presenter.getCurPosition();
        int current = currentLine(lines, position);
        float lineHeight = lrcPaint.getFontSpacing();
        float firstBaseLine = marginTop + lyricMarginTop + lineHeight;
        float secondBaseLine = firstBaseLine + lineHeight;
        if (current < 0) {
            drawText(canvas, mediaName, marginLeft + lyricMarginLeft, firstBaseLine, 0f);
            drawText(canvas, singer, rightAligned(singer), secondBaseLine, 0f);
            long untilFirst = lines.get(0).time - position;
            if (untilFirst <= DOT_TIME) {
                int dots = (int) Math.ceil(untilFirst / 1000.0);
                for (int i = 0; i < dots; i++) {
                    canvas.drawCircle(marginLeft + dotMarginLeft + dotRaidus + i * dotRaidus * 3,
                            marginTop + dotMarginTop, dotRaidus, dotPaint);
                }
            }
            return;
        }
        int top = current - current % 2;
        for (int i = top; i < top + 2 && i < lines.size(); i++) {
            String text = lines.get(i).text;
            float x = i == top ? marginLeft + lyricMarginLeft : rightAligned(text);
            float baseLine = i == top ? firstBaseLine : secondBaseLine;
            float progress;
            if (i < current) {
                progress = 1f;
            } else if (i > current) {
                progress = 0f;
            } else {
                long end = i + 1 < lines.size() ? lines.get(i + 1).time : lines.get(i).time + 5000;
                progress = end > lines.get(i).time ? Math.min(1f, (position - lines.get(i).time) / (float) (end - lines.get(i).time)) : 1f;
            }
            drawText(canvas, text, x, baseLine, progress);
        }
    }

    private float rightAligned(String text) {
        float width = text == null ? 0 : lrcPaint.measureText(text);
        return Math.max(marginLeft + lyricMarginLeft, marginLeft + fullWidth - width - lyricMarginRight);
    }

    /**
     * Draws the text, its first part (progress of its width) in the cover colour.
     */
    public void drawText(Canvas canvas, String text, float x, float baseLine, float progress) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (lrcFont.borderWidth > 0) {
            canvas.drawText(text, x, baseLine, lrcStrokePaint);
        }
        canvas.drawText(text, x, baseLine, lrcPaint);
        if (progress > 0f) {
            float width = lrcPaint.measureText(text) * progress;
            canvas.save();
            canvas.clipRect(x, baseLine - lrcPaint.getFontSpacing(), x + width, baseLine + lrcPaint.descent());
            canvas.drawText(text, x, baseLine, coverPaint);
            canvas.restore();
        }
    }
}
