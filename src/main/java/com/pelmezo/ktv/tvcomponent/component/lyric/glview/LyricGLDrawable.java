package com.pelmezo.ktv.tvcomponent.component.lyric.glview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.text.TextUtils;
import android.util.Pair;

import com.pelmezo.ktv.tvcomponent.model.FontInfo;
import com.pelmezo.ktv.tvcomponent.util.draw.DrawUtil;
import com.pelmezo.ktv.tvcomponent.util.draw.FontUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.GlUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.IGLDrawable;

import java.util.concurrent.atomic.AtomicBoolean;

public class LyricGLDrawable extends IGLDrawable {

    /**
     * 歌词显示行数
     */
    public static final int LYRIC_LINE_NUM = 2;
    public static final int EXTRA_BITMAP_NUM = 3;
    /**
     * 每行需要两个Texture绘制，让歌词滚动，得到滚动封面
     */
    public static final int TEXTURE_NUM_PER_LINE = 2;
    /**
     * 歌词需要4个Texture绘制
     */
    public static final int TEXTURE_LINES_TOTAL_NUM = LYRIC_LINE_NUM * TEXTURE_NUM_PER_LINE; // 4
    /**
     * 总Texture个数
     */
    public static final int TEXTURE_TOTAL_NUM = 7;

    /**
     * 每个Bitmap对应的Canvas和绘制区域Rect的索引
     */
    public static final int SRC_INDEX_LINE1 = 0;    // 第一行歌词
    public static final int SRC_INDEX_LINE2 = 1;    // 第二行歌词
    public static final int SRC_INDEX_LINE_COVER1 = 2;    // 第一行歌词封面
    public static final int SRC_INDEX_LINE_COVER2 = 3;    // 第二行歌词封面
    public static final int SRC_INDEX_SONGNAME = 4;    // 歌名
    public static final int SRC_INDEX_SINGER = 5;    // 歌手名称
    public static final int SRC_INDEX_DOT = 6;    // 待漫点
    /**
     * Seven source slots; indices 0-3 also index linesBitmaps and stringRect, so the four line
     * slots must stay first and in this order.
     */
    public static final int SRC_INDEX_NUM = SRC_INDEX_DOT + 1;

    /**
     * 渲染区域的index分组
     */
    public static final int RENDER_INDEX_LINE = 0;
    public static final int RENDER_INDEX_LINE_COVER = 1;
    public static final int RENDER_INDEX_SONGNAME = 2;
    public static final int RENDER_INDEX_SINGER = 3;
    public static final int RENDER_INDEX_DOT = 4;
    /**
     * Five render groups; one line group covers both lyric lines as a single region, because the
     * two line rows (and the two cover rows) sit next to each other in the atlas.
     */
    public static final int RENDER_INDEX_NUM = RENDER_INDEX_DOT + 1;

    /**
     * Bits for updateFlag: the draw methods set them, and updateTexture uploads the matching
     * Bitmaps and then clears them.
     */
    public static final long UPDATE_FLAG_FIRST_LINE = 0x01L;    // 更新第一行歌词
    public static final long UPDATE_FLAG_SECOND_LINE = 0x02L;   // 更新第二行歌词
    public static final long UPDATE_FLAG_SONGNAME = 0x04L;      // 更新歌名
    public static final long UPDATE_FLAG_SINGER = 0x08L;        // 更新歌手名
    public static final long UPDATE_FLAG_DOT = 0x10L;           // 更新漫点
    /**
     * OR of the five bits above; updateTexture returns at once when none is set.
     */
    public static final long UPDATE_FLAG_MASK = 0x1FL;          // LyricGLDrawable是否需要重新绘制的标志

    /**
     * Only used as values to copy from, through set or the copy constructors.
     */
    public static final Rect ZERO_RECT = new Rect(0, 0, 0, 0);
    public static final RectF ZERO_RECTF = new RectF(0f, 0f, 0f, 0f);
    /**
     * 三个圆组成漫点
     */
    public static final int DEFAULT_DOTRADIUS = 20;             // 默认漫点的半径
    public int dotRadius = DEFAULT_DOTRADIUS;      // 圆的半径
    /**
     * Computed once from dotRadius when the object is built, 40 with the defaults; the dot bitmap
     * size and the singer band depend on it.
     */
    public int dotDiameter = dotRadius * 2;        // 圆的直径
    /**
     * Kept in 0..3 by setDotNum; zero makes isShowing hide the dot group.
     */
    public int dotNum = 0;                         // 漫点数量
    /**
     * Pixel gap between neighbouring circles.
     */
    public int DOT_INTERVAL = 4;                   // 漫点间隔

    public final float[] glRects = new float[64];

    /**
     * 更新flag，UPDATE_FLAG_FIRST_LINE~UPDATE_FLAG_DOT分别对应索引[0-4]，为1，对应Bitmap需要更新Texture
     */
    public int updateFlag = 0x0;

    /**
     * 用加载一个背景Bitmap
     */
    public boolean isFirstLoadTexture = true;

    /**
     * The width passed to the constructor, shared by every line bitmap and by the atlas.
     */
    public final float lineWidth;
    /**
     * Lyric font height rounded up; each of the four line rows in the atlas is this tall.
     */
    public final float lineHeight;

    /**
     * Pixel size of the whole atlas; glSrcRect divides by these to normalize.
     */
    public final float glBitmapWidth;
    public final float glBitmapHeight;

    /**
     * 绘图的画笔
     */
    public final Paint lyricPaint = new Paint();
    /**
     * Stays null when the font has no border width, and drawText then draws the fill only.
     */
    public Paint lyricStrokePaint = null;
    public final Paint coverPaint = new Paint();
    public Paint coverStrokePaint = null;
    public final Paint songNamePaint = new Paint();
    public Paint songNameStrokePaint = null;
    public final Paint singerPaint = new Paint();
    public Paint singerStrokePaint = null;
    public Paint dotPaint = new Paint();

    /**
     * 第一行，第二行歌词，歌曲名，歌手名字和漫点的所在Bitmap，以及绘制区域
     */
    public final Bitmap[] linesBitmaps;
    public final Bitmap songNameBitmap;
    public final Bitmap singerBitmap;
    public final Bitmap dotBitmap;

    // 首次加载Texture时用于分配整张纹理的背景Bitmap
    public Bitmap tmpBitmap;

    /**
     * Indexed by SRC_INDEX_*, each Canvas wrapping the Bitmap of the same slot.
     */
    public final Canvas[] canvas;

    /**
     * Full bounds of each slot's Bitmap, used to clear a line bitmap before redrawing it.
     */
    public final Rect[] bitmapsRect;

    public final int dotRectWidth;

    // 第一行，第二行歌词的滚动字符串的起始和结束X坐标
    public final Rect[] stringRect;

    /**
     * render所需要绘制的纹理区域（归一化），按RENDER_INDEX_*索引
     */
    public final RectF[] renderSrcRects;
    /**
     * 每个Bitmap在纹理中的区域（归一化），按SRC_INDEX_*索引
     */
    public final RectF[] glSrcRect;

    /**
     * glView渲染的dst区域，分别是
     * 0 - line
     * 1 - line cover
     * 2 - song name
     * 3 - singer name
     * 4 - dot
     */
    public final RectF[] renderDstRects;     // 这个数组里的区域是归一化区域

    /**
     * view的绘图区域
     */
    public final Rect[] screenDstRects;

    /**
     * w and h go to the base class; width must exceed dotRectWidth (128 by default), or the singer
     * bitmap gets a non-positive width and Bitmap.createBitmap throws.
     */
    public LyricGLDrawable(int w, int h, int width, FontInfo fontInfo, FontInfo coverInfo, FontInfo songNameInfo,
                           FontInfo singerInfo) {
        super(w, h);

        // 初始化画笔
        FontUtil.setTextPaintProp(lyricPaint, fontInfo.color, fontInfo.size, Paint.Align.LEFT);
        // A stroke paint is only built for a nonzero border width; it fills and strokes in the
        // border color, so drawing it under the fill leaves an outline around the glyphs.
        if (fontInfo.borderWidth != 0) {
            lyricStrokePaint = new Paint();
            FontUtil.setTextPaintProp(lyricStrokePaint, fontInfo.borderColor, fontInfo.size, Paint.Align.LEFT, Paint
                    .Style.FILL_AND_STROKE);
            lyricStrokePaint.setStrokeWidth(fontInfo.borderWidth);
        }
        FontUtil.setTextPaintProp(coverPaint, coverInfo.color, coverInfo.size, Paint.Align.LEFT);
        if (coverInfo.borderWidth != 0) {
            coverStrokePaint = new Paint();
            FontUtil.setTextPaintProp(coverStrokePaint, coverInfo.borderColor, coverInfo.size, Paint.Align.LEFT, Paint
                    .Style.FILL_AND_STROKE);
            coverStrokePaint.setStrokeWidth(coverInfo.borderWidth);
        }
        FontUtil.setTextPaintProp(songNamePaint, songNameInfo.color, songNameInfo.size, Paint.Align.LEFT);
        if (songNameInfo.borderWidth != 0) {
            songNameStrokePaint = new Paint();
            FontUtil.setTextPaintProp(songNameStrokePaint, songNameInfo.borderColor, songNameInfo.size, Paint
                    .Align.LEFT, Paint.Style.FILL_AND_STROKE);
            songNameStrokePaint.setStrokeWidth(songNameInfo.borderWidth);
        }
        FontUtil.setTextPaintProp(singerPaint, singerInfo.color, singerInfo.size, Paint.Align.LEFT);
        if (singerInfo.borderWidth != 0) {
            singerStrokePaint = new Paint();
            FontUtil.setTextPaintProp(singerStrokePaint, singerInfo.borderColor, singerInfo.size, Paint.Align.LEFT,
                    Paint.Style.FILL_AND_STROKE);
            singerStrokePaint.setStrokeWidth(singerInfo.borderWidth);
        }

        dotPaint.setColor(Color.BLUE);
        dotPaint.setAntiAlias(true);

        // 初始化Bitmap和Canvas以及矩阵
        lineWidth = width;
        // Rounded up so the row is at least the font height, e.g. 49.3 becomes 50.
        lineHeight = (int) Math.ceil(FontUtil.getFontHeight(lyricPaint));
        int songNameHeight = (int) Math.ceil(FontUtil.getFontHeight(songNamePaint));
        int singerHeight = (int) Math.ceil(FontUtil.getFontHeight(singerPaint));
        glBitmapWidth = lineWidth;
        glBitmapHeight = lineHeight * TEXTURE_LINES_TOTAL_NUM + songNameHeight + Math.max(dotDiameter, singerHeight);
        linesBitmaps = new Bitmap[TEXTURE_LINES_TOTAL_NUM]; // 每个Bitmap对应一个Texture
        canvas = new Canvas[SRC_INDEX_NUM];
        bitmapsRect = new Rect[SRC_INDEX_NUM];
        stringRect = new Rect[TEXTURE_LINES_TOTAL_NUM];
        glSrcRect = new RectF[SRC_INDEX_NUM];
        renderDstRects = new RectF[RENDER_INDEX_NUM];
        renderSrcRects = new RectF[RENDER_INDEX_NUM];
        screenDstRects = new Rect[RENDER_INDEX_NUM];
        for (int i = 0; i < RENDER_INDEX_NUM; i++) {
            renderDstRects[i] = new RectF(ZERO_RECTF);
            screenDstRects[i] = new Rect(ZERO_RECT);
        }

        for (int i = 0; i < TEXTURE_LINES_TOTAL_NUM; i++) {
            linesBitmaps[i] = Bitmap.createBitmap(width, (int) lineHeight, Bitmap.Config.ARGB_8888);
            canvas[i] = new Canvas(linesBitmaps[i]);
            bitmapsRect[i] = new Rect(0, 0, width, (int) lineHeight);
            stringRect[i] = new Rect(0, 0, 0, (int) lineHeight);
        }
        songNameBitmap = Bitmap.createBitmap(width, songNameHeight, Bitmap.Config.ARGB_8888);
        canvas[SRC_INDEX_SONGNAME] = new Canvas(songNameBitmap);
        bitmapsRect[SRC_INDEX_SONGNAME] = new Rect(0, 0, width, songNameHeight);
        // With the defaults 40*3 + 4*2 = 128, so at width 1280 the singer bitmap is 1152 wide and
        // the dots use the last 128 pixels of the same band.
        dotRectWidth = dotDiameter * 3 + DOT_INTERVAL * 2;
        singerBitmap = Bitmap.createBitmap(width - dotRectWidth, singerHeight, Bitmap.Config.ARGB_8888);
        canvas[SRC_INDEX_SINGER] = new Canvas(singerBitmap);
        bitmapsRect[SRC_INDEX_SINGER] = new Rect(0, 0, width - dotRectWidth, singerHeight);

        dotBitmap = Bitmap.createBitmap(dotRectWidth, dotDiameter, Bitmap.Config.ARGB_8888);
        canvas[SRC_INDEX_DOT] = new Canvas(dotBitmap);
        bitmapsRect[SRC_INDEX_DOT] = new Rect(0, 0, dotRectWidth, dotDiameter);

        // 初始化GL绘图渲染相关参数
        initGLSrcRect();

        // 初始化tmpBitmap
        tmpBitmap = Bitmap.createBitmap((int) glBitmapWidth, (int) glBitmapHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * 绘制文字时，需要调整字体的baseline
     *
     * @param canvas  画布
     * @param text    待绘制的文字
     * @param x       文字绘制的起始坐标
     * @param y       每行显示区域的Top值
     * @param paint   画笔
     * @param strokePaint 描边画笔
     */
    private void drawText(Canvas canvas, String text, float x, float y, Paint paint, Paint strokePaint) {
        // y is the row top and FontUtil.getBaseLine turns it into the baseline for this paint; the
        // stroke pass goes first so the fill is painted over it.
        float baseLine = FontUtil.getBaseLine(paint, y);
        if (strokePaint != null) {
            canvas.drawText(text, x, baseLine, strokePaint);
        }
        canvas.drawText(text, x, baseLine, paint);
    }

    /**
     * 计算GL坐标使用的左上角和右下角对应的两个point坐标:[0,1]
     */
    private void initGLSrcRect() {
        // right is 1 because the atlas is exactly lineWidth wide. With lineHeight 50 in a 280-high
        // atlas, the rows come out as [0, 50/280], [50/280, 100/280] and so on, and after the loop
        // top is 200/280, where the song name row begins.
        float right = lineWidth / glBitmapWidth;
        float top = 0f;
        float bottom = lineHeight / glBitmapHeight + 0f;
        // 两行歌词及其封面依次排列
        for (int i = 0; i < TEXTURE_LINES_TOTAL_NUM; i++) {
            glSrcRect[i] = new RectF(0f, top, right, bottom);
            top = bottom;
            bottom = lineHeight / glBitmapHeight + top;
        }

        renderSrcRects[RENDER_INDEX_LINE] = new RectF(glSrcRect[SRC_INDEX_LINE1]);
        renderSrcRects[RENDER_INDEX_LINE].bottom = glSrcRect[SRC_INDEX_LINE2].bottom;
        renderSrcRects[RENDER_INDEX_LINE_COVER] = new RectF(glSrcRect[SRC_INDEX_LINE_COVER1]);
        renderSrcRects[RENDER_INDEX_LINE_COVER].bottom = glSrcRect[SRC_INDEX_LINE_COVER2].bottom;

        // 歌名绘制位置
        float songNameBottom = songNameBitmap.getHeight() / glBitmapHeight + top;
        glSrcRect[SRC_INDEX_SONGNAME] = new RectF(0f, top, right, songNameBottom);
        renderSrcRects[RENDER_INDEX_SONGNAME] = new RectF(glSrcRect[SRC_INDEX_SONGNAME]);

        // 歌手绘制位置
        glSrcRect[SRC_INDEX_SINGER] = new RectF(0f, songNameBottom, singerBitmap.getWidth() / glBitmapWidth + 0f,
                singerBitmap.getHeight() / glBitmapHeight + songNameBottom);
        renderSrcRects[RENDER_INDEX_SINGER] = new RectF(glSrcRect[SRC_INDEX_SINGER]);

        // 漫点绘制位置，在歌手右侧
        glSrcRect[SRC_INDEX_DOT] = new RectF(glSrcRect[SRC_INDEX_SINGER].right, songNameBottom, right,
                dotBitmap.getHeight() / glBitmapHeight + songNameBottom);
        // The dot region runs from the singer region's right edge to the atlas's right edge,
        // matching the x offset singerBitmap.getWidth() that updateTexture uses for the dot
        // upload; at width 1280 it spans 0.9 to 1.
        renderSrcRects[RENDER_INDEX_DOT] = new RectF(glSrcRect[SRC_INDEX_DOT]);
    }

    /**
     * 设置GL的dst绘制坐标点
     */
    private boolean setGLDstRect(RectF dstRect, Rect rect) {
        // Divides the pixel rect by the window size held by the base class, e.g. left 640 in a
        // 1280-wide window becomes 0.5; when the result equals dstRect's current value, dstRect is
        // left alone and false is returned.
        float winWidth = this.winWidth;
        float winHeight = this.winHeight;
        RectF newRect = new RectF(rect.left / winWidth, rect.top / winHeight, rect.right / winWidth, rect.bottom /
                winHeight);
        if (DrawUtil.isSameRectF(dstRect, newRect)) {
            return false;
        }
        dstRect.set(newRect);
        return true;
    }

    /**
     * 清除封面的绘制区域
     */
    public void clearCoverGLDstRect() {
        // Only the cover group's screen rect is zeroed; its normalized dst in renderDstRects keeps
        // its value.
        screenDstRects[RENDER_INDEX_LINE_COVER].set(ZERO_RECT);
    }

    /* ---------------------- 以下为歌词和未漫点显示相关方法-------------------------- */

    public boolean isClearLine = false;            // 第一行和第二行是否清除

    /**
     * Only flips the flag read by isShowing; bitmaps and texture rows are kept, so showLines
     * brings back the same text.
     */
    public void clearLines() {
        isClearLine = true;
    }

    public void showLines() {
        isClearLine = false;
    }

    private synchronized void clearLineDstGLRects() {
    }

    /**
     * 更新GL的坐标点
     */
    public void updateCoverGLDstRect(int coverIndex, Rect dstRect) {
        int bitmapIndex = -1;
        switch (coverIndex) {
            case RENDER_INDEX_LINE:
                bitmapIndex = SRC_INDEX_LINE_COVER1;
                break;
            case RENDER_INDEX_LINE_COVER:
                bitmapIndex = SRC_INDEX_LINE_COVER2;
                break;
            default:
                break;
        }
        if (bitmapIndex >= 0) {
            // Changes the caller's Rect: its right edge moves by that cover's text start, which is
            // 0 for the left-aligned first line and the right-align offset for the second, e.g.
            // 680 for a 600-pixel line in a 1280 row.
            dstRect.right += stringRect[bitmapIndex].left;
            screenDstRects[RENDER_INDEX_LINE_COVER].set(dstRect);
        }
    }

    // 绘制指定num的漫点
    public void setDotNum(int num) {
        // Clamped to 0..3 because the dot bitmap holds three circles. The screen rect grows from
        // its left edge by num circles and num-1 gaps, e.g. 2*40 + 4 = 84 for two, while the
        // normalized dst keeps the full three-dot width set by initDot.
        if (num > 3) {
            num = 3;
        } else if (num < 0) {
            num = 0;
        }
        dotNum = num;

        screenDstRects[RENDER_INDEX_DOT].right = screenDstRects[RENDER_INDEX_DOT].left + dotDiameter * num +
                DOT_INTERVAL * (num - 1); // 设置渲染区域
    }

    /**
     * Left aligned at x = 0 and drawn twice, with the lyric paints into slot 0 and the cover
     * paints into slot 2, so both rows hold the same text at the same place; the width is rounded
     * up, e.g. 612.4 gives 613, and stored as the text span.
     */
    public void drawFirstLine(String line) {
        // 计算歌词的绘制位置，左对齐
        int lineWidth = (int) Math.ceil(lyricPaint.measureText(line));
        // 绘制歌词
        DrawUtil.clearRect(canvas[SRC_INDEX_LINE1], bitmapsRect[SRC_INDEX_LINE1]);
        drawText(canvas[SRC_INDEX_LINE1], line, 0, 0, lyricPaint, lyricStrokePaint);
        stringRect[SRC_INDEX_LINE1].left = 0;
        stringRect[SRC_INDEX_LINE1].right = lineWidth;

        // 绘制覆盖歌词
        DrawUtil.clearRect(canvas[SRC_INDEX_LINE_COVER1], bitmapsRect[SRC_INDEX_LINE_COVER1]);
        drawText(canvas[SRC_INDEX_LINE_COVER1], line, 0, 0, coverPaint, coverStrokePaint);
        stringRect[SRC_INDEX_LINE_COVER1].left = 0;
        stringRect[SRC_INDEX_LINE_COVER1].right = lineWidth;

        updateFlag |= UPDATE_FLAG_FIRST_LINE;
    }

    /**
     * Right aligned: startX is lineWidth minus the text width, truncated, e.g. 1280 - 600.5 gives
     * 679. Text wider than the row gives a negative startX, and its start falls outside the
     * bitmap. Both slots record startX up to the row's right edge as the text span.
     */
    public void drawSecondLine(String line) {
        // 计算歌词的绘制位置，右对齐
        float lineWidth = lyricPaint.measureText(line);
        int startX = (int) (this.lineWidth - lineWidth);

        // 绘制歌词
        DrawUtil.clearRect(canvas[SRC_INDEX_LINE2], bitmapsRect[SRC_INDEX_LINE2]);
        drawText(canvas[SRC_INDEX_LINE2], line, startX, 0, lyricPaint, lyricStrokePaint);
        stringRect[SRC_INDEX_LINE2].left = startX;
        stringRect[SRC_INDEX_LINE2].right = (int) this.lineWidth;
        // 绘制覆盖歌词
        DrawUtil.clearRect(canvas[SRC_INDEX_LINE_COVER2], bitmapsRect[SRC_INDEX_LINE_COVER2]);
        drawText(canvas[SRC_INDEX_LINE_COVER2], line, startX, 0, coverPaint, coverStrokePaint);
        stringRect[SRC_INDEX_LINE_COVER2].left = startX;
        stringRect[SRC_INDEX_LINE_COVER2].right = (int) this.lineWidth;

        updateFlag |= UPDATE_FLAG_SECOND_LINE;
    }

    /* ---------------------- 以下为歌名和歌手名相关方法-------------------------- */
    public String songName = null;
    public String singerName = null;
    /**
     * An AtomicBoolean, so a set on one thread is seen by isShowing on another.
     */
    public AtomicBoolean isShowSongInfo = new AtomicBoolean(false);

    public boolean isShowSongInfo() {
        return isShowSongInfo.get();
    }

    /**
     * Only changes visibility; drawSongName and drawSingerName must have filled the bitmaps for
     * text to appear.
     */
    public void showSongInfo() {
        isShowSongInfo.set(true);
    }

    public void hideSongInfo() {
        isShowSongInfo.set(false);
    }

    /**
     * 绘制歌名
     */
    public void drawSongName(String name) {
        // Null or empty names are ignored, and the previous text stays in the bitmap.
        if (TextUtils.isEmpty(name)) {
            return;
        }

        // An unchanged name is not redrawn and sets no bit, so nothing is uploaded for it.
        if (name.equals(songName)) {
            return;
        }

        songName = name;
        int textWidth = (int) Math.ceil(FontUtil.getTextWidth(songName, songNamePaint));
        // Centered in the row, e.g. 400-pixel text in a 1280 row starts at 440; text wider than
        // the row starts at 0 and runs past the right edge.
        int startX = (int) ((lineWidth - textWidth) / 2);
        if (startX < 0) {
            startX = 0;
        }

        DrawUtil.clearRect(canvas[SRC_INDEX_SONGNAME]);
        drawText(canvas[SRC_INDEX_SONGNAME], name, startX, 0, songNamePaint, songNameStrokePaint);

        updateFlag |= UPDATE_FLAG_SONGNAME;
    }

    /**
     * 绘制歌手
     */
    public void drawSingerName(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (name.equals(singerName)) {
            return;
        }
        singerName = name;

        int textWidth = (int) Math.ceil(FontUtil.getTextWidth(name, singerPaint));
        // Centered in the singer bitmap and then moved right by half a dot diameter, e.g. (1152 -
        // 300)/2 + 20 = 446; a negative result becomes 0.
        int startX = (singerBitmap.getWidth() - textWidth) / 2 + dotDiameter / 2;
        if (startX < 0) {
            startX = 0;
        }

        DrawUtil.clearRect(canvas[SRC_INDEX_SINGER]);
        drawText(canvas[SRC_INDEX_SINGER], name, startX, 0, singerPaint, singerStrokePaint);

        updateFlag |= UPDATE_FLAG_SINGER;
    }

    public void drawDot() {
        // All three circles are drawn whatever dotNum is, with centers at x = 20, 64 and 108 and y
        // = 20 with the defaults.
        canvas[SRC_INDEX_DOT].drawCircle(dotRadius, dotRadius, dotRadius, dotPaint);
        canvas[SRC_INDEX_DOT].drawCircle(dotRadius + DOT_INTERVAL + dotDiameter, dotRadius, dotRadius, dotPaint);
        canvas[SRC_INDEX_DOT].drawCircle(dotRadius + 2 * (DOT_INTERVAL + dotDiameter), dotRadius, dotRadius, dotPaint);

        updateFlag |= UPDATE_FLAG_DOT;
    }

    /* ---------------------- 以下为view初始化设置渲染区域相关方法-------------------------- */

    /**
     * 初始化view的第一行和第二行渲染区域
     */
    public void initLineGLDstRect(Rect first, Rect second) {
        // The line group takes first's left, top and right with second's bottom, so one rect
        // covers both lines. The cover screen rect is zeroed, but its normalized dst is set to the
        // same full line area.
        screenDstRects[RENDER_INDEX_LINE].set(first);
        screenDstRects[RENDER_INDEX_LINE].bottom = second.bottom;

        screenDstRects[RENDER_INDEX_LINE_COVER].set(ZERO_RECT);
        setGLDstRect(renderDstRects[RENDER_INDEX_LINE], screenDstRects[RENDER_INDEX_LINE]);
        setGLDstRect(renderDstRects[RENDER_INDEX_LINE_COVER], screenDstRects[RENDER_INDEX_LINE]);
    }

    /**
     * Only the tops are given: both rects start at x = 0 and take their bitmap's size, so the
     * singer rect is narrower than the song name rect by the dot width.
     */
    public void initSongnameAndSinger(int songNameTop, int singerTop) {
        // songName
        screenDstRects[RENDER_INDEX_SONGNAME].set(0, songNameTop, songNameBitmap.getWidth(), songNameBitmap.getHeight
                () + songNameTop);
        setGLDstRect(renderDstRects[RENDER_INDEX_SONGNAME], screenDstRects[RENDER_INDEX_SONGNAME]);

        // singer
        screenDstRects[RENDER_INDEX_SINGER].set(0, singerTop, singerBitmap.getWidth(), singerBitmap.getHeight() +
                singerTop);
        setGLDstRect(renderDstRects[RENDER_INDEX_SINGER], screenDstRects[RENDER_INDEX_SINGER]);
    }

    /**
     * The normalized dst covers all three circles from (x, y), 128 by 40 with the defaults, while
     * the screen rect starts with zero width until setDotNum widens it.
     */
    public void initDot(int x, int y) {
        drawDot();
        Rect screenRect = new Rect(x, y, x + 3 * dotDiameter + 2 * DOT_INTERVAL, y + dotDiameter);
        screenDstRects[RENDER_INDEX_DOT].set(x, y, x, y + dotDiameter);
        setGLDstRect(renderDstRects[RENDER_INDEX_DOT], screenRect);
    }

    /**
     * The dst goes through the base class's screen2EyeCoord; the src is the stored RectF itself,
     * so changing it changes this drawable's state.
     */
    public Pair<RectF, RectF> getDstAndSrcRectF(int renderIndex) {
        return new Pair<>(screen2EyeCoord(renderDstRects[renderIndex]), renderSrcRects[renderIndex]);
    }

    /**
     * Returns the stored Rect itself, not a copy.
     */
    public Rect getScreenDstRect(int renderIndex) {
        return screenDstRects[renderIndex];
    }

    public boolean isClearLine() {
        return isClearLine;
    }

    /**
     * Lines and covers follow the clear flag, song name and singer follow the song-info flag, and
     * the dots show only for a positive count; any other index gives false.
     */
    public boolean isShowing(int renderIndex) {
        boolean bShow = false;
        switch (renderIndex) {
            case RENDER_INDEX_LINE:
            case RENDER_INDEX_LINE_COVER:
                bShow = !isClearLine;
                break;
            case RENDER_INDEX_SONGNAME:
            case RENDER_INDEX_SINGER:
                bShow = isShowSongInfo();
                break;
            case RENDER_INDEX_DOT:
                bShow = dotNum > 0;
                break;
        }
        return bShow;
    }

    /* ---------------------- 以下为GLSurfaceView onDraw方法-------------------------- */

    @Override
    public void updateUniform(GlUtil.Uniform u) {
        synchronized (this) {

        }
    }

    @Override
    public void updateTexture(int textureId) {
        // Must run on a thread with the GL context current. While no bit is set, nothing is
        // uploaded and the first-load allocation also waits.
        if ((updateFlag & UPDATE_FLAG_MASK) == 0) {
            return;
        }

        // texSubImage2D only writes into storage that already exists, so the first upload
        // allocates the whole atlas from the blank full-size tmpBitmap; that bitmap is then
        // recycled and nulled, so this branch can only run once.
        if (isFirstLoadTexture) {
            // 用tmpBitmap分配整张纹理
            isFirstLoadTexture = false;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, tmpBitmap, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            tmpBitmap.recycle();
            tmpBitmap = null;
        }

        int yOffset = 0;
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // 每行歌词和对应的封面同时更新
        if ((updateFlag & UPDATE_FLAG_FIRST_LINE) != 0) {
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, linesBitmaps[0]);
            yOffset += linesBitmaps[0].getHeight() + linesBitmaps[1].getHeight();
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, yOffset, linesBitmaps[2]);
        }
        yOffset = linesBitmaps[0].getHeight();
        if ((updateFlag & UPDATE_FLAG_SECOND_LINE) != 0) {
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, yOffset, linesBitmaps[1]);
            yOffset += linesBitmaps[1].getHeight() + linesBitmaps[2].getHeight();
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, yOffset, linesBitmaps[3]);
        }
        // The song name starts after the four line rows, e.g. at 200, and singer and dots share
        // the next band, e.g. at 240, with the dots at x equal to the singer width.
        yOffset = linesBitmaps[0].getHeight() * TEXTURE_LINES_TOTAL_NUM;
        if ((updateFlag & UPDATE_FLAG_SONGNAME) != 0) {
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, yOffset, songNameBitmap);
        }
        yOffset += songNameBitmap.getHeight();
        if ((updateFlag & UPDATE_FLAG_SINGER) != 0) {
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, yOffset, singerBitmap);
        }
        if ((updateFlag & UPDATE_FLAG_DOT) != 0) {
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, singerBitmap.getWidth(), yOffset, dotBitmap);
        }
        // With the bits cleared, the next call uploads nothing until a draw method sets one again.
        updateFlag = 0;
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
}
