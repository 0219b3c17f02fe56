/*
 * A SeekBar that draws a tag bitmap above the thumb position with the current progress number
 * printed over it. initPaints prepares the text paint, decodes the bitmap and pads the track by
 * half the bitmap width on each side. onDraw lets SeekBar draw first, then places the bitmap and
 * text by the progress fraction.
 */
package com.pelmezo.biz_main.frg.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.pelmezo.biz_main.R;
import com.pelmezo.ktv.DensityUtils;

/**
 * 自定义带显示文字的滑块
 */
@SuppressLint("AppCompatCustomView")
public class TextThumbSeekBar extends SeekBar {

    /**
     * thumb画笔
     */
    public Paint thumbPaint;

    /**
     * 文字画笔
     */
    public Paint textPaint;

    /**
     * 是否显示文字
     */
    public boolean isShowText = true;
    
    public Bitmap thumbBitmap;

    /**
     * 文字边框矩形
     */
    public Rect textRect = new Rect();

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        initPaints();
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.color_FFFFFF));
        textPaint.setTextSize(DensityUtils.spToPx(getContext(), 10F));
        thumbPaint = new Paint();
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.main_icon_vol_tag);
        // Half the bitmap width of padding at each end keeps the track within the span where the
        // bitmap can be centered over it.
        setPadding(thumbBitmap.getWidth() / 2, 0, thumbBitmap.getWidth() / 2, 0);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShowText) {
            String s = "" + getProgress();
            textPaint.getTextBounds(s, 0, s.length(), textRect);
            // percent runs from 0 to 1, so the bitmap's left edge moves over the width minus the
            // bitmap width: in a 200 px bar with a 40 px bitmap, progress 50 of 100 puts it at x
            // 80 and centers the text on x 100.
            float percent = (float) getProgress() / getMax();

            float textX = (getWidth() - thumbBitmap.getWidth()) * percent  + thumbBitmap.getWidth()/2  - textRect.width() / 2;
            float thumbX = (getWidth() - thumbBitmap.getWidth()) * percent ;
            // The text baseline and the bitmap top both start from the middle minus half the text
            // height; the baseline then rises by half the bitmap height, and the bitmap top rises
            // by the bitmap's width plus 4 dp.
            float textY = getHeight() / 2f - textRect.height() / 2f - thumbBitmap.getHeight()/2f;
            float thumbY = getHeight() / 2f - textRect.height() / 2f - thumbBitmap.getWidth() - DensityUtils.dpToPx(getContext(), 4F);
            // The bitmap is drawn before the text so the number paints on top of it.
            canvas.drawBitmap(thumbBitmap, thumbX, thumbY, thumbPaint);
            canvas.drawText(s, textX, textY, textPaint);
        }
    }
}
