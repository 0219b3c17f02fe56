/*
 * Draws a vertical wheel picker of strings. A fixed centre slot at selectedIndex shows the chosen
 * entry, and the other entries are drawn above and below it at shrinking size and opacity.
 * Dragging moves a vertical offset; each time the offset passes one itemSpacing, the list rotates
 * by one so a new entry enters the centre slot. Releasing starts a Timer task that posts to a
 * main-thread Handler every 10 ms, easing the offset back to zero by 2 pixels a tick and then
 * reporting the centred entry to OnSelectListener. Fade bands over the top and bottom thirds and a
 * background bitmap from one third down frame the centre.
 */
package com.syrilor.ktv.setting.general.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syrilor.ktv.setting.R;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.DensityUtils;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.ResUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {

    /**
     * Size of the centred entry; onMeasure sets it from 24sp and copies it into selectedTextSize.
     */
    public float textSize;
    public float selectedTextSize = 80.0F;
    /**
     * Half the gap between neighbouring entries. onMeasure sets it to selectedTextSize / 1.2, and
     * entries sit 2 * itemSpacing apart.
     */
    public float itemSpacing = 40.0F;
    /**
     * Background choice from the setting_left attribute: 1 picks the left bitmap, and any other
     * value picks the right one.
     */
    public int side;
    /**
     * Horizontal centre of the text in pixels, read from the setting_x_offset attribute in dp (97
     * by default).
     */
    public float scrollOffset = 97.0F;

    /**
     * Current vertical drag offset in pixels; onTouchMove keeps it near plus or minus itemSpacing,
     * and scrollHandler eases it back to zero.
     */
    public float scrollOffsetValue = 0.0F;
    public int viewWidth;
    public int viewHeight;

    public Timer timer;
    public ScrollTask scrollTask;

    public Paint textPaint;
    public List<String> items;
    /**
     * Index of the centre slot. The list rotates around it, so the index stays fixed while the
     * entry under it changes.
     */
    public int selectedIndex = 5;
    public float lastTouchY;

    public Bitmap background;
    public Paint backgroundPaint;
    public Paint topShadePaint;
    public RectF topRect;
    public Paint bottomShadePaint;
    public RectF bottomRect;
    public OnSelectListener onSelectListener;
    /**
     * Set once onMeasure has sized the view and built the bitmap and shade paints that onDraw
     * needs.
     */
    public boolean ready = false;

    /**
     * Runs on the Timer thread and only posts a message, so the offset itself is changed on the
     * Handler's thread.
     */
    public class ScrollTask extends TimerTask {
        public Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        public void run() {
            Handler mHandler = this.handler;
            mHandler.sendMessage(mHandler.obtainMessage());
        }
    }

    @SuppressLint({"HandlerLeak"})
    public Handler scrollHandler = new Handler() {
        public void handleMessage(Message message) {
            // Each tick moves the offset 2 px toward zero. For example, 7 goes to 5, 3 and 1, then
            // snaps to 0 on the next tick; the task then stops and the centred entry is selected,
            // about 40 ms in all.
            if ((double) Math.abs(PickerView.this.scrollOffsetValue) < 2.0D) {
                PickerView.this.scrollOffsetValue = 0.0F;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    performSelect();
                }
            } else {
                PickerView.this.scrollOffsetValue = PickerView.this.scrollOffsetValue - PickerView.this.scrollOffsetValue / Math.abs(PickerView.this.scrollOffsetValue) * 2.0F;
            }

            PickerView.this.invalidate();
        }
    };

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        timer = new Timer();
        items = new ArrayList<>();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xCCFFFFFF);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.setting_time_picker, 0, 0);
        // The x offset is read in dp and converted to pixels below, and side defaults to 1.
        scrollOffset = (float) typedArray.getInt(R.styleable.setting_time_picker_setting_x_offset, 97);
        side = typedArray.getInt(R.styleable.setting_time_picker_setting_left, 1);
        typedArray.recycle();
        scrollOffset = (float) DensityUtils.dp2px(context, scrollOffset);


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The Timer is null here only after a detach. Re-attaching builds a new one and resumes
        // easing if an offset was left over.
        if (timer == null) {
            timer = new Timer();
            if ((double) Math.abs(scrollOffsetValue) >= 0.0001D && scrollTask == null) {
                scrollTask = new ScrollTask(scrollHandler);
                timer.schedule(scrollTask, 0L, 10L);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the task and the timer and drops queued messages, so no tick reaches the view
        // after it leaves the window.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        scrollHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asks the parent not to intercept on every event, so vertical drags stay with this view
        // inside scrolling containers.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            default:
                break;
        }
        // All touches are consumed, so the move and up events keep arriving after the down.
        return true;
    }

    public final void onTouchDown(MotionEvent event) {
        // A new touch stops any easing in progress and records the start point.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    public final void onTouchMove(MotionEvent event) {
        scrollOffsetValue = scrollOffsetValue + (event.getY() - lastTouchY);
        // Crossing one itemSpacing rotates the list by one entry and shifts the offset by a full
        // entry gap. For example, with itemSpacing 40 an offset of 45 rotates down and becomes
        // -35, which keeps the drawn entries in place.
        if (scrollOffsetValue > itemSpacing * 2.0F / 2.0F) {
            rotateDown();
            scrollOffsetValue -= itemSpacing * 2.0F;
        } else if (scrollOffsetValue < -itemSpacing * 2.0F / 2.0F) {
            rotateUp();
            scrollOffsetValue += itemSpacing * 2.0F;
        }
        lastTouchY = event.getY();
        invalidate();
    }


    public final void onTouchUp(MotionEvent event) {
        // A near-zero release ends without easing or selection; otherwise any old task is replaced
        // by a new one on the 10 ms schedule.
        if ((double) Math.abs(scrollOffsetValue) < 0.0001D) {
            scrollOffsetValue = 0.0F;
        } else {
            if (scrollTask != null) {
                scrollTask.cancel();
                scrollTask = null;
            }

            scrollTask = new ScrollTask(scrollHandler);
            timer.schedule(scrollTask, 0L, 10L);
        }
    }

    public final void performSelect() {
        // Reports whatever entry sits at selectedIndex once the rotations are done.
        AppLogger.debug("PickerView", "performSelect:" + items.get(selectedIndex));
        setSelected(selectedIndex);
        if (onSelectListener != null) {
            onSelectListener.onSelect(items.get(selectedIndex));
        }

    }

    /**
     * Moves the last entry to the front, so the entry above the centre slides into it; rotateUp
     * does the reverse.
     */
    public final void rotateDown() {
        String last = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, last);
    }

    public final void rotateUp() {
        String first = items.get(0);
        items.remove(0);
        items.add(first);
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ready) {
            drawBackground(canvas);
            drawItems(canvas);
            drawMask(canvas);
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes, shade rects and the background bitmap are rebuilt on every measure, and only then
        // is drawing enabled.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        textSize = DensityUtils.sp2px(getContext(), 24.0F);
        selectedTextSize = textSize;
        itemSpacing = selectedTextSize / 1.2F;
        setupBitmaps(side);
        ready = true;
        invalidate();
    }

    public final void setupBitmaps(int side) {
        backgroundPaint = new Paint();
        if (1 == side) {
            background = BitmapFactory.decodeResource(getResources(), R.drawable.setting_bg_time_picker_left);
        } else {
            background = BitmapFactory.decodeResource(getResources(), R.drawable.setting_bg_time_picker_right);
        }

        topShadePaint = new Paint();
        // The top shade fades from opaque black at the top edge to transparent across the top
        // third.
        topRect = new RectF(0.0F, 0.0F, viewWidth, (float) viewHeight / 3.0F);
        topShadePaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, topRect.bottom, ResUtils.getColor(R.color.color_FF000000), ResUtils.getColor(R.color.transparent), Shader.TileMode.CLAMP));
        bottomShadePaint = new Paint();
        bottomRect = new RectF(0.0F, (float) viewHeight / 3.0F * 2.0F, viewWidth, viewHeight);
        bottomShadePaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, bottomRect.bottom, ResUtils.getColor(R.color.transparent), ResUtils.getColor(R.color.color_FF000000), Shader.TileMode.CLAMP));
        // The bottom shade fades from transparent to opaque black across the bottom third, and
        // this shader replaces the one set just above.
        bottomShadePaint.setShader(new LinearGradient(0.0F, bottomRect.top, 0.0F, bottomRect.bottom, ResUtils.getColor(R.color.transparent), ResUtils.getColor(R.color.color_FF000000), Shader.TileMode.CLAMP));

    }

    public final void drawBackground(Canvas canvas) {
        // The bitmap is drawn starting one third of the way down, behind the centre band.
        canvas.drawBitmap(background, 0.0F, (float) viewHeight / 3.0F, backgroundPaint);
    }

    public final void drawItems(Canvas canvas) {
        if (!ListUtils.isEmpty(items)) {
            // The centre entry's opacity follows its own drift: alpha runs from 255 at zero offset
            // down to 150 once the offset reaches a quarter of the height.
            float scaleValue = calcScale((float) viewHeight / 4.0F, scrollOffsetValue);
            textPaint.setTextSize(textSize);
            textPaint.setAlpha((int) (105.0F * scaleValue + 150.0F));
            float x = scrollOffset;
            float y = scrollOffsetValue;
            y += (float) viewHeight / 2.05F;
            Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
            // Subtracting the mean of the font's top and bottom places the text's vertical middle
            // at y, not its baseline.
            float baseline = (float) ((double) y - ((double) metricsInt.bottom / 2.0D + (double) metricsInt.top / 2.0D));
            canvas.drawText(items.get(selectedIndex), x, baseline, textPaint);

            int index;
            // Every entry before and after the centre is drawn, stepping outward in both
            // directions.
            for (index = 1; selectedIndex - index >= 0; ++index) {
                drawItem(canvas, index, -1);
            }

            for (index = 1; selectedIndex + index < items.size(); ++index) {
                drawItem(canvas, index, 1);
            }
        }
    }

    public final void drawItem(Canvas canvas, int index, int direction) {
        // The distance from the centre is 2 * itemSpacing per step, adjusted by the drag in the
        // entry's direction; the scale then falls off over a fifth of the height.
        float distance = itemSpacing * 2.0F * (float) index;
        distance += scrollOffsetValue * (float) direction;
        float scale = calcScale((float) viewHeight / 5.0F, distance);
        // Text size blends from selectedTextSize at scale 1 down to itemSpacing at scale 0.
        textPaint.setTextSize(scale * (selectedTextSize - itemSpacing) + itemSpacing);
        textPaint.setAlpha((int) (150.0F + 105.0F * scale));
        float y = (float) viewHeight / 2.05F + (float) direction * distance;
        Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
        float baseline = (float) ((double) y - ((double) metricsInt.bottom / 2.0D + (double) metricsInt.top / 2.0D));
        canvas.drawText(items.get(selectedIndex + direction * index), scrollOffset, baseline, textPaint);
    }

    public final void drawMask(Canvas canvas) {
        canvas.drawRect(topRect, topShadePaint);
        canvas.drawRect(bottomRect, bottomShadePaint);
    }

    public final float calcScale(float range, float value) {
        // An inverted parabola clamped at 0. For example, range 100 and value 50 give 1 - 0.25 =
        // 0.75, and any value beyond the range gives 0.
        float scale = (float) (1.0D - Math.pow((double) (value / range), 2.0D));
        return scale < 0.0F ? 0.0F : scale;
    }

    public void setSelected(int index) {
        // Only sets the centre slot index and does not rotate the list, so the entry shown depends
        // on the list's current order.
        selectedIndex = index;
        invalidate();
    }

    public void setData(List<String> data) {
        // The list is kept, not copied, so later drags reorder the caller's list too.
        items = data;
        invalidate();
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }
}
