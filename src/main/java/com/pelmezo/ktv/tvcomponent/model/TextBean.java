/*
 * Lays out a text string with StaticLayout inside a box given by x, y, w and h, inset by padding
 * and optionally centred, and draws it over an optional background bean. init does the layout at
 * the current scale and keeps positions in DrawStateCache in unscaled units, which its draw scales
 * back when painting. setScale with a new value marks the bean so the next draw runs init again.
 * updateRect gives the background the text bound, lets it resize, and re-centres the text in the
 * background's new size.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TextBean extends AbsBoundedBean {
    public final String text; // 文字内容
    public final int x;      // bound坐标
    public final int y;      // bound坐标
    /**
     * Padding, height, line count and width are not final: init may take padding from the
     * background, replace maxLines with what fits, and store a derived width and height.
     */
    public int paddingL;
    public int paddingT;
    public int paddingR;
    public int paddingB;
    public int h;
    public int maxLines;
    public int w;
    public final int size;           // 文字大小（单位：像素）
    public final int color;          // 字体颜色
    public final boolean centerH;    // 水平居中
    public final boolean centerV;    // 垂直居中

    public AbsBoundedBean bg;      // 文字背景

    /**
     * False until init gets past its early returns, and reset by setScale, so draw knows to run
     * init again.
     */
    public boolean isInit = false;

    /**
     * Null until the first init that passes the text and width checks; later inits only replace
     * its layout.
     */
    public DrawStateCache cache;

    public class DrawStateCache {
        public StaticLayout layout;
        /**
         * Unscaled positions and sizes; textW is the space between paddings and textRealW the
         * widest laid-out line.
         */
        public int textX, textY, textW, textRealW, textH;
        /** 用于匹配背景的大小 */
        public int bgW, bgH;

        private DrawStateCache() {}

        public void draw(Canvas canvas) {
            // step1: bg
            if (bgW > 0 && bgH > 0 && bg != null) {
                bg.setBound(scale(x - offsetLeft), scale(y - offsetTop), scale(bgW), scale(bgH));
                bg.setScale(scale);
                bg.draw(canvas);
            }
            // step2: text
            if (textH > 0 && textW > 0 && layout != null) {
                // save and restore keep the translation from affecting later drawing on the same
                // canvas.
                canvas.save();
                canvas.translate(scale(textX - offsetLeft), scale(textY - offsetTop));
                layout.draw(canvas);
                canvas.restore();
            }
        }
    }

    public TextBean(TextInfo info) {
        this.x = info.x;
        this.y = info.y;
        this.w = info.w;
        this.h = info.h;
        this.size = info.size;
        this.color = info.color;
        this.centerH = info.centerH;
        this.centerV = info.centerV;

        // 文字自身的padding
        this.paddingL = info.paddingL;
        this.paddingR = info.paddingR;
        this.paddingT = info.paddingT;
        this.paddingB = info.paddingB;

        this.maxLines = info.maxLines;

        this.text = info.text;

        init();
    }

    @Override
    public boolean setBound(int left, int top, int width, int height) {
        // The bound follows the final x and y and the computed w and h, so this call only logs and
        // returns false.
        BaseLogger.error("setBound is not supported by TextBean");
        return false;
    }

    /**
     * Converts unscaled values to scaled pixels, truncating toward zero.
     */
    private int scale(float v) {
        return (int) (v * scale);
    }

    private int scale(int v) {
        return (int) (v * scale);
    }

    /**
     * Converts scaled pixels back to unscaled units; a zero scale returns the value unchanged
     * instead of dividing by zero.
     */
    private int scaleReturn(float v) {
        if (scale == 0) {
            return (int) v;
        }
        return (int) (v / scale);
    }

    private int scaleReturn(int v) {
        if (scale == 0) {
            return v;
        }
        return (int) (v / scale);
    }

    private void init() {
        // Without text, or without a positive scaled width, init returns before creating the
        // cache, so nothing is drawn and each draw tries again.
        if (text == null) {
            return;
        }
        int w = scale(this.w);
        int h = scale(this.h);
        int x = scale(this.x);
        int y = scale(this.y);

        if (w <= 0) {
            BaseLogger.error("width of text must be explicitly given");
            return;
        }
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(scale(size));
        textPaint.setColor(color);

        // 如果自身没有设置padding，则读取背景图配置的padding
        if (bg != null && bg instanceof IPaddingProvider) {
            Rect padding = new Rect();
            if (((IPaddingProvider) bg).getPadding(padding)) {
                if (this.paddingL == 0 && padding.left > 0) {
                    this.paddingL = padding.left;
                }
                if (this.paddingT == 0 && padding.top > 0) {
                    this.paddingT = padding.top;
                }
                if (this.paddingR == 0 && padding.right > 0) {
                    this.paddingR = padding.right;
                }
                if (this.paddingB == 0 && padding.bottom > 0) {
                    this.paddingB = padding.bottom;
                }
            }
        }

        int paddingL = scale(this.paddingL);
        int paddingR = scale(this.paddingR);
        int paddingT = scale(this.paddingT);
        int paddingB = scale(this.paddingB);
        // Example: w 200 with paddings 10 and 20 gives textW 170 and textX x + 10, all in scaled
        // pixels.
        int textW = w - paddingL - paddingR;
        int textX = x + paddingL;
        // 用于将文字绘制到正确的位置上，需要留出padding区域
        StaticLayout layout = null;
        // 实际显示文字的区域宽高，不一定是w-pdL-pdR
        int textRealW = 0, textY = 0, textH = 0;
        // The label lets the too-small-height case leave with layout null, which
        // DrawStateCache.draw then skips.
        layoutBlock:
        if (textW <= 0) {
            // 可显示文字区域别设置地过小
        } else {
            //------------ step1. create layout and get final text w and h ------------

            // 如果用户主动设置了高度，且一行高度小于用户设置的高度，则按照用户设置的高度计算，用于居中
            int lineHeight = 0;
            // With a given height, the text area is h less top and bottom padding, and maxLines is
            // replaced by the number of font lines that fit, at least 1.
            if (h > 0) {
                textH = h - paddingT - paddingB;
                if (textH <= 0) {
                    // h <= pdT + pdB，不绘制文字了
                    textY = 0;
                    break layoutBlock;
                }
                // 设置了高度，行数自动适配，提前算出行高
                lineHeight = (int) (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top);
                // Example: a text height of 100 and a line height of 30 give maxLines=3.
                if (lineHeight > 0 && h > lineHeight) {
                    // 将行数调整为可容纳的最大行数
                    this.maxLines = Math.max(1, textH / lineHeight);
                }
            }

            // On M and later the builder cuts to maxLines and ends with an ellipsis; earlier
            // versions lay out every line.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text
                                .length(), textPaint, textW)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL);
                if (maxLines > 0) {
                    // setMaxLines在M及以上版本才有，否则可能通过加省略号替换的方式手动裁剪
                    builder = builder.setMaxLines(maxLines)
                            .setEllipsize(TextUtils.TruncateAt.END);
                }
                layout = builder.build();
            } else {
                if (maxLines > 0) {
                    // 不支持使用setMaxLines，请尽快升级至M
                    BaseLogger.warn("maxLines setting is not supported and will be ignored before M");
                }
                layout = new StaticLayout(text, textPaint, textW, Layout.Alignment.ALIGN_NORMAL, 1,
                        0, false);
            }

            int count = layout.getLineCount();
            for (int i = 0; i < count; ++i) {
                float lineWidth = layout.getLineWidth(i);
                textRealW = (int) Math.max(textRealW, lineWidth);
            }

            //------------ step2. according to gravity/center, get the final text bound ------------
            // 水平方向处理
            if (centerH && textRealW < textW) {
                // Example: textW 170 and textRealW 100 shift textX right by 35.
                textX += ((textW - textRealW) / 2);
            }
            // Without a given height, the height becomes the layout height plus padding; with one,
            // centerV adds half the spare space, e.g. 80 available and 30 of text add 25.
            if (h <= 0) {
                // 用户没有主动设置高度的情况，用于自动适应
                textY = y + paddingT;
                textH = layout.getHeight();
                h = textH + paddingT + paddingB;
            } else {
                // 高度由用户定制
                int availableH = textH;
                textH = layout.getHeight();
                textY = y + paddingT;
                if (centerV && textH < availableH) {
                    textY += (availableH / 2 - textH / 2);
                }
            }
        }

        // Runs only on the first pass that gets here: w keeps its configured value unless the
        // scaled text width reaches it, h takes the larger of box and text heights, and positions
        // are stored unscaled. Later passes only swap the layout.
        if (cache == null) {
            cache = new DrawStateCache();
            this.w = w > textW ? this.w : scaleReturn(textW);
            this.w = w > textRealW ? this.w : scaleReturn(textRealW);
            this.h = h > textH ? scaleReturn(h) : scaleReturn(textH);
            cache.textX = scaleReturn(textX);
            cache.textY = scaleReturn(textY);
            cache.textH = scaleReturn(textH);
            cache.textW = scaleReturn(textW);
            cache.textRealW = scaleReturn(textRealW);
        }
        cache.layout = layout;
        isInit = true;
    }

    @Override
    public void setScale(float scale) {
        // The tolerance keeps float noise from forcing a new layout; a real change makes the next
        // draw run init at the new scale.
        if (Math.abs(this.scale - scale) > 0.0000001f) {
            // 发生缩放时需要重绘，标记一下
            isInit = false;
        }
        super.setScale(scale);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isInit) {
            init();
        }
        if (cache != null) {
            cache.draw(canvas);
        }
    }

    @Override
    public boolean getBound(Rect boundRect) {
        // Reports the unscaled box, whose w and h init may have replaced; it always returns true.
        boundRect.left = x;
        boundRect.right = boundRect.left + w;
        boundRect.top = y;
        boundRect.bottom = boundRect.top + h;
        return true;
    }

    @Override
    public Rect updateRect() {
        // 将背景bean的bound设置成文字的bound，就能自适应背景了
        if (w > 0 && h > 0 && bg != null) {
            bg.setBound(x, y, w, h);
            bg.updateRect();
            Rect bBound = new Rect();
            bg.getBound(bBound);
            int bgW = bBound.width(), bgH = bBound.height();
            // With centerH and a changed background width, the text is re-centred in the
            // background's inner width, e.g. x 0, paddings 10 and 10, bgW 220, textRealW 100:
            // afterBgW 200 and textX 60.
            if (cache != null && cache.textW > 0 && bgW > 0 && bgW != w && centerH) {
                // 背景宽度发生变化，文字需要整体居中
                int afterBgW = (bgW - paddingL - paddingR);
                if (afterBgW > cache.textW) {
                    cache.textX = (x + paddingL) + (afterBgW / 2) - (cache.textRealW / 2);
                }
            }
            // The same re-centring on the vertical axis, using textH and the background height.
            if (cache != null && cache.textH > 0 && bgH > 0 && bgH != h && centerV) {
                int afterBgH = (bgH - paddingT - paddingB);
                if (afterBgH > cache.textH) {
                    // 背景高度发生变化，文字需要整体居中
                    cache.textY = y + paddingT + (afterBgH / 2) - (cache.textH / 2);
                }
            }
            if (cache != null) {
                cache.bgW = bgW;
                cache.bgH = bgH;
            }
        }
        // The reported rect follows the background size once it is known, else the text box.
        if (cache != null && cache.bgH > 0 && cache.bgW > 0) {
            return new Rect(x, y, x + cache.bgW, y + cache.bgH);
        } else {
            return new Rect(x, y, x + w, y + h);
        }
    }
}
