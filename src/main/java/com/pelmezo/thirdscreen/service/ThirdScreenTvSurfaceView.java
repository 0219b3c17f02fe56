/*
 * Links a SurfaceView's lifecycle to an IThirdScreenClient: a created surface is passed to the
 * client, and a destroyed one is replaced with null. The optional extra callback sees each event
 * first. The constructor starts a HandlerThread, and attaching starts a new one if a detach has
 * quit it. The thread's Handler sends each message through handleSurfaceMessage to one of the two
 * handle methods.
 */
package com.pelmezo.thirdscreen.service;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.IThirdScreenClient;

import java.util.concurrent.CountDownLatch;

/**
 * Hands its surface to the third-screen client. Holder callbacks are posted to a private handler
 * thread, so setSurface and the optional callback run off the UI thread, in the order the surface
 * events arrived. surfaceDestroyed returns only once the client has been told.
 */
public class ThirdScreenTvSurfaceView extends SurfaceView {
    public static final String TAG = ThirdScreenTvSurfaceView.class.getSimpleName();
    /**
     * May be null, in which case surface events reach only the extra callback and the log.
     */
    public IThirdScreenClient thirdScreenClient;
    /**
     * Optional listener that is called on the handler thread, not the UI thread, and before the
     * client is told.
     */
    public SurfaceHolder.Callback callback;
    public SurfaceHolder surfaceHolder;
    public HandlerThread handlerThread;
    /**
     * Replaced on each startHandlerThread call; the holder callbacks always send to the current
     * instance.
     */
    public Handler handler;

    /**
     * Message codes read by handleSurfaceMessage; any other value is ignored.
     */
    private static final int MESSAGE_SURFACE_CREATED = 1;
    private static final int MESSAGE_SURFACE_DESTROY = 2;


    /**
     * value is unused; the handler thread starts here, before the view is attached.
     */
    public ThirdScreenTvSurfaceView(Context context, int value) {
        super(context);
        initView();
    }


    public final void initView() {
        startHandlerThread();
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Only a message is sent, so the UI thread does not wait for the client to take
                // the surface.
                handler.sendEmptyMessage(MESSAGE_SURFACE_CREATED);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                handler.sendEmptyMessage(MESSAGE_SURFACE_DESTROY);
                // The surface is released once this returns, so wait until the client is told.
                CountDownLatch told = new CountDownLatch(1);
                // post returns false once the looper has quit, and the wait is then skipped so it
                // cannot block forever. The queue runs in order, so the latch opens only after the
                // destroy message has been handled.
                if (handler.post(told::countDown)) {
                    try {
                        told.await();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag for the caller; in this case the client may
                        // not have been told yet.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        });
    }

    public final void handleSurfaceCreated() {
        AppLogger.info(TAG, "surfaceCreated mThirdScreenClient " + thirdScreenClient);
        if (callback != null) {
            callback.surfaceCreated(surfaceHolder);
        }
        // The Surface is read on the handler thread after the extra callback, so the logged
        // isValid shows its state at the moment it is handed over.
        Surface surface = surfaceHolder.getSurface();
        AppLogger.info(TAG, " surface isValid " + surface.isValid());
        if (thirdScreenClient != null) {
            try {
                // Exceptions from the client are printed and dropped so the handler thread keeps
                // serving later messages.
                thirdScreenClient.setSurface(surface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void handleSurfaceDestroyed() {
        AppLogger.info(TAG, "surfaceDestroyed mThirdScreenClient " + thirdScreenClient);
        if (callback != null) {
            callback.surfaceDestroyed(surfaceHolder);
        }
        if (thirdScreenClient != null) {
            try {
                // Passing null lets the client drop the surface before surfaceDestroyed returns
                // and the surface is released.
                thirdScreenClient.setSurface(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        // A thread exists already on first attach from the constructor; only a thread quit by an
        // earlier detach is replaced.
        if (null == handlerThread) {
            startHandlerThread();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops queued create and destroy messages, then lets the destroy sent by the detach run
        // before quitting. Clearing handlerThread makes a second detach skip these blocks.
        if (null != handlerThread) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
        if (null != handlerThread) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppLogger.info(TAG, "onTouchEvent : " + event);
        return super.onTouchEvent(event);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setThirdScreenClient(IThirdScreenClient thirdScreenClient) {
        this.thirdScreenClient = thirdScreenClient;
    }

    public final void startHandlerThread() {
        handlerThread = new HandlerThread("third-tv-surface-view");
        handlerThread.start();
        // Binding the handler to the new thread's looper runs all surface work one message at a
        // time on that single thread.
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleSurfaceMessage(msg);
            }
        };
    }

    public final void handleSurfaceMessage(Message message) {
        switch (message.what) {
            case MESSAGE_SURFACE_CREATED:
                handleSurfaceCreated();
                break;
            case MESSAGE_SURFACE_DESTROY:
                handleSurfaceDestroyed();
                break;
            default:
                break;
        }
    }
}
