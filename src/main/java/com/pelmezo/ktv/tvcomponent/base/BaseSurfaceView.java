package com.pelmezo.ktv.tvcomponent.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

/**
 * A transparent SurfaceView drawn on its own thread: between start and stop it draws a frame on
 * each request, and keeps drawing frames while it has something moving.
 */
public abstract class BaseSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public static final long FRAME_INTERVAL = 40;

    public volatile boolean started = false;
    public volatile boolean drawing = false;
    public volatile boolean surfaceReady = false;
    public HandlerThread drawThread;
    public Handler drawHandler;

    public final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            drawFrame();
        }
    };

    public BaseSurfaceView(Context context) {
        this(context, null);
    }

    public BaseSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
    }

    /**
     * Draws one frame onto the cleared canvas.
     */
    public abstract void onDrawFrame(Canvas canvas);

    /**
     * True while the content changes by itself (scrolling, animation): frames keep coming.
     */
    public boolean isAnimating() {
        return false;
    }

    public synchronized void start() {
        started = true;
        if (drawThread == null) {
            drawThread = new HandlerThread(getClass().getSimpleName() + "-draw");
            drawThread.start();
            drawHandler = new Handler(drawThread.getLooper());
        }
        requestRender();
    }

    public synchronized void stop() {
        started = false;
        if (drawHandler != null) {
            drawHandler.removeCallbacks(frameRunnable);
        }
        if (drawThread != null) {
            drawThread.quit();
            drawThread = null;
        }
    }

    public boolean isDrawing() {
        return drawing;
    }

    public void requestRender() {
        Handler handler = drawHandler;
        if (started && handler != null) {
            handler.removeCallbacks(frameRunnable);
            handler.post(frameRunnable);
        }
    }

    public void drawFrame() {
        if (!started || !surfaceReady) {
            return;
        }
        drawing = true;
        try {
            SurfaceHolder holder = getHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    onDrawFrame(canvas);
                } finally {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        } catch (Exception e) {
            BaseLogger.error("drawFrame error:" + e);
        } finally {
            drawing = false;
        }
        if (started && isAnimating() && drawHandler != null) {
            drawHandler.postDelayed(frameRunnable, FRAME_INTERVAL);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        requestRender();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        requestRender();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
