/*
 * A text view whose drawing an OverlayDrawer can take over. onDraw offers the canvas and paint to
 * the overlay first, and runs the normal text drawing only when no overlay is set or the overlay
 * returns false.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.LruCache;

import androidx.appcompat.widget.AppCompatTextView;

public class BaseTextView extends AppCompatTextView {

    // 叠加特效绘制

    public class OverlayDrawer {
        // 返回true表示已处理绘制（跳过父类onDraw）
        // 返回false表示未处理（继续调用父类onDraw）
        public boolean drawOverlay(Canvas canvas, TextPaint paint) {
            return false;
        }
    }

    public OverlayDrawer overlay;

    static {
        // 创建后不再引用的缓存
        new LruCache<>(16);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 优先处理叠加效果
        if (overlay == null || !overlay.drawOverlay(canvas, getPaint())) {
            super.onDraw(canvas); // 无叠加或叠加未处理时绘制原文本
        }
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(tf, style);
    }

    protected BaseTextView(Context context) {
        super(context);
    }

}
