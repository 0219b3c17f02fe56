/*
 * Draws a circular progress ring: a faint full circle as the track, with a brighter arc over it
 * whose sweep follows the last progress value. setProgress turns a 0–100 value into an angle and
 * calls invalidate, which leads to onDraw redrawing both arcs with one shared Paint. Size, colours
 * and stroke widths are public fields that are read on every draw, so a change shows after the
 * next invalidate.
 */
package com.syrilor.lib_common.download;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressCircleView extends View {
    public Paint paint;                                             //画笔
    public float circleSize = 29;                                   //圆的大小
    public int progressAngle = 0;                                   //进度角度
    public int trackColor = 0x33ffffff;                             //背景颜色
    public int progressColor = 0xccffffff;                          //进度颜色
    public int trackWidth = 2;                                      //背景进度宽度
    public int progressWidth = 2;                                   //进度宽度

    public ProgressCircleView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ProgressCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressCircleView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Each constructor calls this, so the paint exists before any onDraw; the stroke style makes
     * drawArc outline the ring instead of filling a wedge.
     */
    public final void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
//背景圆
        paint.setColor(trackColor);
        paint.setStrokeWidth(trackWidth);
        int mWidth = getMeasuredWidth();
        RectF rectTracK = new RectF();
        // The box is centred in the measured width but placed vertically from circleSize alone, so
        // view height has no effect. With width 100 and circleSize 29: left 35.5, right 64.5, top
        // 2.9, bottom 26.1.
        rectTracK.left = (mWidth - circleSize) / 2;
        rectTracK.top = circleSize * 0.1f;
        rectTracK.right = (mWidth - circleSize) / 2 + circleSize;       //确定圆的位置
        rectTracK.bottom = circleSize * 0.9f;
//确保能画出圆，而不是椭圆
        if (rectTracK.right - rectTracK.left > rectTracK.bottom
                - rectTracK.top) {
            // Narrows the wider box to a square around the same centre. In the example, width 29
            // exceeds height 23.2, the inset is 2.9, and the box spans 38.4 to 61.6.
            float inset = (rectTracK.right - rectTracK.left - (rectTracK.bottom - rectTracK.top)) / 2;
            rectTracK.left = rectTracK.left + inset;
            rectTracK.right = rectTracK.right - inset;
        }
        canvas.drawArc(rectTracK, 270, 360, false, paint);
//进度圆
        paint.setColor(progressColor);
        // The round cap stays on the shared paint, so from the second draw on the track is also
        // stroked with it.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(progressWidth);
        // Angles run clockwise from the positive x axis in screen coordinates, so 270 starts at
        // the top.
        canvas.drawArc(rectTracK, 270, progressAngle, false, paint);    //开始画弧的角度270表示从负y轴开始，跟屏幕的坐标有关系
    }

    public void setProgress(float progress) {
        // Progress 50 gives 180 degrees and 37.5 gives 135. The cast truncates toward zero, so
        // -0.1 still yields 0 and is accepted.
        int angleFix = (int) (progress * 1.0 / 100 * 360);              //把0-100的数值转换为360的角度
        // Values above 100, or ones giving a negative angle, keep the previous angle, yet
        // invalidate still runs.
        if (angleFix >= 0 && progress <= 100) {
            progressAngle = angleFix;
        }
        invalidate();                                                   //用于更新view，会回调onDraw
    }


}
