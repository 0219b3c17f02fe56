/*
 * Draws a filled pie wedge over a bitmap to show progress from 0 to max, with the wedge starting
 * at twelve o'clock and sweeping clockwise. Sizes, color and duration come from styled attributes
 * in the constructor, paints are built once, and onDraw takes the center from the current size on
 * each frame. Every progress change goes through setProgress, which redraws and notifies the
 * listener. animateProgress either sets the value at once or runs a ValueAnimator whose update
 * listener calls setProgress on each frame. displayProgress keeps the last value it applied so the
 * next animated change can start from it.
 */
package com.pelmezo.biz_main.frg.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.pelmezo.biz_main.R;

/**
 * 自定义HoverProcessView
 */
public class HoverProcessView extends View {

    /**
     * 背景色
     */
    public int hoverColor;
    /**
     * 绘制扇形画笔
     */
    public Paint arcPaint;

    /**
     * 中心图片
     */
    public Bitmap centerBitmap;
    /**
     * 绘制图片画笔
     */
    public Paint bitmapPaint;

    /**
     * view宽
     */
    public int viewWidth;
    /**
     * view高
     */
    public int viewHeight;
    /**
     * 中心x坐标
     */
    public int centerX;
    /**
     * 中心y坐标
     */
    public int centerY;

    /**
     * 圆弧
     */
    public float radius = 23;
    /**
     * 边框圆角
     */
    public float roundCornerRadius = 0;
    /**
     * 边框加粗粗细
     **/
    public float ringWidth = 5;
    /**
     * 圆弧进度最大值
     **/
    public int max = 100;
    /**
     * 圆弧进度
     **/
    public int progress = 0;
    /**
     * 进度回调
     **/
    public OnProgressChangeListener listener;
    /**
     * 展示进度
     **/
    public int displayProgress;
    /**
     * 动画
     */
    public ValueAnimator animator;
    /**
     * 进度差值器
     */
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * 动画执行时间(毫秒)
     */
    public int animationDuration = 400;
    /**
     * 外圈边距
     **/
    public float ringPadding = 0f;

    public HoverProcessView(Context context) {
        this(context, null);
    }

    public HoverProcessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoverProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HoverProcessView);
        // Each attribute falls back to the field's current value, so the defaults declared above
        // apply when the layout leaves an attribute out.
        hoverColor = a.getColor(R.styleable.HoverProcessView_hoverColor, Color.parseColor("#CC000000"));
        radius = a.getDimension(R.styleable.HoverProcessView_radius, radius);
        roundCornerRadius = a.getDimension(R.styleable.HoverProcessView_roundCornerRadius, roundCornerRadius);
        ringWidth = a.getDimension(R.styleable.HoverProcessView_ringWidth, ringWidth);
        max = a.getInteger(R.styleable.HoverProcessView_max, max);
        progress = a.getInteger(R.styleable.HoverProcessView_progress, progress);
        // displayProgress starts equal to the initial progress, so the first setProgressAnimated
        // call animates from the value given in XML.
        displayProgress = progress;
        ringPadding = a.getDimension(R.styleable.HoverProcessView_ringPadding, ringPadding);
        animationDuration = a.getInteger(R.styleable.HoverProcessView_duration, animationDuration);
        a.recycle();
        // The center bitmap is decoded once here and reused by every draw.
        centerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_down_bg);
        initPaints();
    }

    public final void initPaints() {
        // The arc paint fills rather than strokes, so the arc comes out as a solid wedge in
        // hoverColor; hoverColor must already be read, which the constructor's order ensures.
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStrokeWidth(0);
        arcPaint.setColor(hoverColor);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public final void initAnimator() {
        // The update listener is the only link between the animator and the view; the repeat mode
        // matters only with a repeat count, and animateProgress sets that to 0.
        animator = new ValueAnimator();
        animator.setInterpolator(interpolator);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ProgressUpdateListener());
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The center is taken from the laid-out size on each draw rather than from
        // viewWidth/viewHeight, so it follows the actual bounds.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        // The bitmap is drawn first so the progress wedge paints on top of it.
        drawCenterBitmap(canvas);

        drawProgressRing(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        // AT_MOST, as with wrap_content, shrinks the view to the circle's diameter: with the
        // default radius 23 and ringPadding 0 that is 46 px. EXACTLY and UNSPECIFIED both take the
        // size from the parent.
        if (widthMode == MeasureSpec.AT_MOST) {
            width = (int) ((radius + ringPadding) * 2);
        } else {
            width = widthSize;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            height = (int) ((radius + ringPadding) * 2);
        } else {
            height = heightSize;
        }
        viewWidth = width;
        viewHeight = height;
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Stores the value and schedules a redraw without clamping; the listener hears every change,
     * including each animation frame.
     */
    public final void setProgress(int progress) {
        this.progress = progress;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress);
        }
    }

    /**
     * 绘制进度条之外背景
     *
     * @param canvas canvas
     */
    public final void drawProgressRing(Canvas canvas) {
        // The wedge's bounding square is inset from the radius by ringWidth plus ringPadding on
        // each side; with the defaults (radius 23, ringWidth 5, ringPadding 0) the wedge has
        // radius 18 around the center.
        RectF ovalRect1 = new RectF(centerX - radius + ringWidth + ringPadding,
                centerY - radius + ringWidth + ringPadding, centerX + radius - ringWidth - ringPadding,
                centerY + radius - ringWidth - ringPadding);
        // -90 degrees is twelve o'clock, and the sweep is computed in integers: progress 25 of max
        // 100 gives 360*25/100 = 90 degrees. useCenter true closes the arc to the center as a pie
        // slice, and zero progress draws nothing.
        if (progress != 0) {
            canvas.drawArc(ovalRect1, -90, 360 * progress / max, true, arcPaint);
        }
    }

    public final void drawCenterBitmap(Canvas canvas) {
        // The bitmap is placed at the view's top-left corner at its decoded size, not at the
        // center.
        canvas.drawBitmap(centerBitmap, 0, 0, bitmapPaint);
    }


    public void animateProgress(int fromValue, int toValue, boolean animate) {
        // Only the target is clamped to the range 0 to max; fromValue is used as given.
        if (toValue < 0) {
            toValue = 0;
        }
        if (toValue > max) {
            toValue = max;
        }
        // Without animation, progress and displayProgress both jump to the target at once.
        if (!animate) {
            setProgress(toValue);
            displayProgress = toValue;
        } else {
            int delta = Math.abs(toValue - fromValue);
            // Duration scales with the distance covered: from 20 to 70 with max 100 and
            // animationDuration 400 gives 50/100*400 = 200 ms, so a full sweep takes the whole
            // animationDuration.
            int duration = (int) ((delta / (float) max) * animationDuration);
            // The old animator is cancelled and loses its listeners before a new one is built, so
            // only one animator drives progress at a time.
            cancelAnimation();

            initAnimator();
            animator.setIntValues(fromValue, toValue);
            animator.setDuration(duration);
            animator.setRepeatCount(0);
            animator.start();
        }
    }

    public void setProgressAnimated(int newProgress, boolean shouldAnimate) {
        // Starts from displayProgress, the last value applied by animateProgress or an animation
        // frame; a direct setProgress call does not update it.
        animateProgress(displayProgress, newProgress, shouldAnimate);
    }

    /**
     * 进度更新监听
     */
    public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // setIntValues makes the animated value an Integer, so the cast holds; each frame
            // updates both the drawn progress and the display progress.
            Integer value = (Integer) animation.getAnimatedValue();
            setProgress(value);
            displayProgress = value;
        }
    }

    /**
     * 进度回调接口!
     */
    public interface OnProgressChangeListener {
        /**
         * 进度改变回调
         *
         * @param view     view
         * @param progress 当前进度
         */
        void onProgressChanged(HoverProcessView view, int progress);
    }

}
