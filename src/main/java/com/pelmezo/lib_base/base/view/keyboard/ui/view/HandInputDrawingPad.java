/*
 * Handwriting pad that draws finger strokes as a smoothed path and records their points as a flat
 * integer list. Each stroke's x,y pairs plus a -1,0 terminator go into allPoints, except strokes
 * of only two points. When 500 ms pass after a stroke ends with no new stroke, the pad clears the
 * drawing, appends -1,-1, locks itself and passes the list to the callbacks. reset unlocks it,
 * empties the list and starts a new session.
 */
package com.pelmezo.lib_base.base.view.keyboard.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelmezo.lib_base.R;

import java.util.ArrayList;
import java.util.List;

public class HandInputDrawingPad extends View {
   /**
    * The capacity of 10240 only pre-sizes the list; it still grows past that.
    */
   public List<Integer> allPoints = new ArrayList<>(10240);
   public Paint paint;
   public Path path;
   public int strokeColor = 0xff495874;
   public int strokeWidth = 3;
   public DrawingCallbacks callbacks;

   /**
    * drawing is true while a finger is down inside the pad; strokeActive stays true across strokes
    * until the finish task runs; locked blocks new strokes after completion until reset.
    */
   public boolean drawing;
   public boolean strokeActive;
   public boolean locked;
   public float lastX;
   public float lastY;
   public List<Integer> points;
   public long session;

   /**
    * Posted 500 ms after each stroke ends and removed when a new stroke starts, so it fires only
    * after a pause; with nothing recorded it just clears the drawing and leaves the flags as they
    * are.
    */
   public Runnable finishStrokeTask = new Runnable() {
      @Override
      public void run() {
         clearPath();
         if (allPoints.size() == 0) {
            return;
         }
         // -1, -1 marks the end of the whole input
         allPoints.add(-1);
         allPoints.add(-1);

         strokeActive = false;
         locked = true;
         if (callbacks != null)
            callbacks.onStrokeCompleted(HandInputDrawingPad.this, allPoints);
      }
   };

   public HandInputDrawingPad(Context context) {
      this(context, null);
   }

   public HandInputDrawingPad(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public HandInputDrawingPad(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HandInputDrawingPad, defStyleAttr, 0);
      strokeColor = ta.getColor(R.styleable.HandInputDrawingPad_strokeColor, strokeColor);
      // Falls back to 3 raw pixels when the attribute is absent, because the default value is
      // returned without density scaling.
      strokeWidth = ta.getDimensionPixelSize(R.styleable.HandInputDrawingPad_strokeWidth, strokeWidth);
      ta.recycle();

      initPaint();
   }

   public void setCallbacks(DrawingCallbacks callbacks) {
      this.callbacks = callbacks;
   }

   /**
    * The bounds are strict: a touch exactly on an edge counts as outside.
    */
   public final boolean isInside(float x, float y) {
      return x > 0 && x < getWidth() && y > 0 && y < getHeight();
   }

   public final void initPaint() {
      setWillNotDraw(false);
      paint = new Paint();
      paint.setAntiAlias(true);
      paint.setDither(true);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeJoin(Paint.Join.ROUND);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setColor(strokeColor);
      paint.setStrokeWidth(strokeWidth);

      path = new Path();
   }

   public final void clearPath() {
      path.reset();
      invalidate();
   }

   public void reset() {
      locked = false;
      drawing = false;
      strokeActive = false;
      allPoints.clear();
      points = null;
      clearPath();
      removeCallbacks(finishStrokeTask);
      // Stamps the new session with uptime milliseconds, which getSession returns.
      session = SystemClock.uptimeMillis();
   }

   public long getSession() {
      return session;
   }

   @Override
   public void onDraw(Canvas canvas) {
      if (path == null) {
         return;
      }
      canvas.drawPath(path, paint);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      float x = event.getX();
      float y = event.getY();
      switch (event.getAction()) {
         case MotionEvent.ACTION_DOWN:
            // While locked, a down event is consumed but ignored.
            if (locked) {
               return true;
            }
            if (isInside(x, y)) {
               startStroke(x, y);
            }
            break;
         case MotionEvent.ACTION_MOVE:
            if (isInside(x, y)) {
               if (drawing) {
                  extendStroke(x, y);
               } else if (!locked) {
                  startStroke(x, y);
               }
            } else {
               // Leaving the pad ends the stroke at the outside point; moving back in starts a new
               // stroke.
               if (drawing) {
                  endStroke(x, y);
               }
            }
            break;
         case MotionEvent.ACTION_UP:
            if (drawing) {
               endStroke(x, y);
            }
            break;
         // Cancel changes no state.
         case MotionEvent.ACTION_CANCEL:
            break;
      }
      return true;
   }

   public final void startStroke(float x, float y) {
      drawing = true;

      if (!strokeActive && callbacks != null) {
         callbacks.onStrokeStarted();
      }
      strokeActive = true;

      // A new stroke within the 500 ms delay cancels the pending finish, so quick strokes join one
      // input.
      removeCallbacks(finishStrokeTask);
      path.moveTo(x, y);
      lastX = x;
      lastY = y;
      points = new ArrayList<>();
      points.add(Math.round(x));
      points.add(Math.round(y));
      invalidate();
   }

   public final void extendStroke(float x, float y) {
      // The path only advances when the finger moves more than 4 px on either axis, curving to the
      // midpoint with the last point as control, e.g. from (10,10) a move to (16,12) draws to
      // (13,11); every point is still recorded.
      if (Math.abs(x - lastX) > 4 ||
              Math.abs(y - lastY) > 4) {
         path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
         lastX = x;
         lastY = y;
      }
      points.add(Math.round(x));
      points.add(Math.round(y));
      invalidate();
   }

   public final void endStroke(float x, float y) {
      drawing = false;
      points.add(Math.round(x));
      points.add(Math.round(y));
      // a stroke of only two points is ignored
      if (points.size() == 4) {
         postDelayed(finishStrokeTask, 500);
         return;
      }
      // -1, 0 marks the end of one stroke
      points.add(-1);
      points.add(0);
      allPoints.addAll(points);
      postDelayed(finishStrokeTask, 500);
   }

   /**
    * onStrokeStarted fires only on the first stroke after construction or reset; onStrokeCompleted
    * receives the live allPoints list, which reset clears.
    */
   public interface DrawingCallbacks {
      void onStrokeStarted();

      void onStrokeCompleted(HandInputDrawingPad drawingPad, List<Integer> allPoints);
   }
}
