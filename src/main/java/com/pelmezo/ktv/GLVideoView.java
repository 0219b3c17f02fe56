/*
 * Renders frames from a SurfaceTexture to any number of output Surfaces through OpenGL ES. start()
 * launches an update thread that owns an EGL context. That thread creates the texture and its
 * input Surface, then latches one image for each queued frame signal and wakes the render threads
 * on frameLock. Each Surface given to addSurface gets its own render thread, whose context shares
 * the update thread's context taken from contextPool, so all threads draw the same textureId under
 * textureLock. state goes 0 to 1 on start, 2 on stop, and back to 0 when the update thread exits.
 */
package com.pelmezo.ktv;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.jni.tools.NativeWindowHelper;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGLContext;

public class GLVideoView {
    /**
     * Replaced as a pair by setSurfaceTexture and released by clearSurfaces; surface wraps
     * surfaceTexture and is the end that producers write frames into.
     */
    public SurfaceTexture surfaceTexture;
    public Surface surface = null;
    public int textureId;
    /**
     * Holds the update thread's EGL context while that thread runs. A render thread takes it only
     * long enough to create its own shared context, then puts it back for the next render thread.
     */
    public LinkedBlockingQueue<EGLContext> contextPool = new LinkedBlockingQueue<>();
    /**
     * One counter value per frame-available callback. The update thread takes one per loop pass,
     * so it blocks while no frame is pending.
     */
    public LinkedBlockingQueue<Long> frameTimestamps = new LinkedBlockingQueue<>();
    /**
     * 0 idle, 1 running, 2 stopping.
     */
    public AtomicInteger state = new AtomicInteger(0);
    /**
     * drawEnabled and renderRequested together decide in drawFrame whether the texture is drawn or
     * the color buffer is only cleared.
     */
    public AtomicBoolean drawEnabled = new AtomicBoolean(true);
    public AtomicBoolean renderRequested = new AtomicBoolean(false);
    /**
     * While true, UpdateHandler wakes the render threads every 20 ms even without new frames.
     */
    public AtomicBoolean updateRequested = new AtomicBoolean(false);
    /**
     * Set once a frame has been latched, so a newly started render thread can draw the current
     * image at once; reset when the update thread exits.
     */
    public boolean frameReady = false;
    public Thread updateThread = null;
    /**
     * Monitor the render threads wait on; it is notified after each latched frame, by
     * UpdateHandler ticks, by requestRender and by stop.
     */
    public final Object frameLock = new Object();
    public long frameCount = 0L;
    /**
     * Serializes EGL setup, texture updates and draws across the update thread and all render
     * threads, since they share one texture.
     */
    public final Object textureLock = new Object();
    /**
     * 4x4 texture-coordinate transform, refreshed by updateFrame and passed to each draw.
     */
    public float[] transformMatrix = new float[16];
    /**
     * Applied to the SurfaceTexture on each latched frame; 0 in either dimension skips that call.
     */
    public int bufferWidth = 1280;
    public int bufferHeight = 720;
    /**
     * Read by the update thread: an offscreen program is created only if this is on when the
     * thread starts, and frames are drawn offscreen only while it stays on.
     */
    public static boolean enabled = false;
    /**
     * Passed to a render thread's program once, right after its EGL setup, so later changes reach
     * only render threads started afterwards.
     */
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    /**
     * Runs on its own HandlerThread; it receives frame-available callbacks on API 21 and up and
     * drives the periodic ticks of requestUpdate.
     */
    public UpdateHandler handler;
    /**
     * One entry per output Surface, keyed by that Surface, guarded by synchronizing on the map
     * itself.
     */
    public final HashMap<Surface, GLVideoView.SurfaceEntry> holders = new HashMap<>();
    /**
     * Receives each new input Surface from setSurfaceTexture; set it before start() to see the
     * first one.
     */
    public SurfaceCallback surfaceCallback;

    public GLVideoView() {
    }

    public static void setEnabled(boolean bEnabled) {
        enabled = bEnabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Only a move from 0 to 1 starts a thread, so a call while running, or while a stopped update
     * thread is still exiting (state 2), is refused with an error log.
     */
    public synchronized void start() {
        if (this.state.compareAndSet(0, 1)) {
            this.startUpdateThread();
        } else {
            Logger.error("VideoGLView", "mGLVideoState is " + this.state + ", cannot start");
        }
    }

    public final void startUpdateThread() {
        // The handler thread is created when none exists; stop() discards it after quitting.
        if (this.handler == null) {
            HandlerThread handThread = new HandlerThread(GLVideoView.class.getSimpleName());
            handThread.start();
            this.handler = new UpdateHandler(handThread.getLooper());
        }

        this.updateThread = new Thread() {
            @Override
            public void run() {
                super.run();
                EglHelper eglHelper = new EglHelper();
                Logger.debug("VideoGLView", "start update thread:" + this);
                VideoShaderProgram program = null;

                try {
                    // Set up without a surface or shared context; this context must be current
                    // before initTextureId creates the texture.
                    eglHelper.initialize(null, null);
                    // Published so render threads can create contexts that share its objects,
                    // including the texture created next.
                    GLVideoView.this.contextPool.put(eglHelper.getContext());
                    synchronized (GLVideoView.this.textureLock) {
                        GLVideoView.this.initTextureId();
                        // The offscreen draw uses a fixed 10x10 viewport; render threads use their
                        // surface sizes.
                        GLVideoView.this.setViewport(10, 10);
                        if (isEnabled()) {
                            program = new VideoShaderProgram();
                            program.createProgram();
                            Logger.debug("VideoGLView", "update thread after initialize PBuffer");
                        }
                    }

                    while (GLVideoView.this.state.get() == 1) {
                        // Blocks until a callback has queued a value, which is not used. stop()
                        // interrupts this wait, which ends the loop through the catch and finally
                        // below.
                        GLVideoView.this.frameTimestamps.take();
                        GLVideoView.this.updateFrame();
                        if (isEnabled() && program != null) {
                            synchronized (GLVideoView.this.textureLock) {
                                GLVideoView.this.drawFrame(program);
                                eglHelper.swapBuffers();
                                // glFinish holds textureLock until the offscreen draw has
                                // completed.
                                GLES20.glFinish();
                            }
                        }

                        // Wakes waiting render threads whether or not the offscreen draw ran.
                        synchronized (GLVideoView.this.frameLock) {
                            GLVideoView.this.frameLock.notifyAll();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The context leaves the pool and is released under textureLock, so the
                    // release never overlaps a render thread's setup or draw.
                    synchronized (GLVideoView.this.textureLock) {
                        GLVideoView.this.contextPool.remove(eglHelper.getContext());
                        eglHelper.release();
                    }

                    // Wakes render threads blocked on frameLock so they recheck state.
                    synchronized (GLVideoView.this.frameLock) {
                        GLVideoView.this.frameLock.notifyAll();
                    }

                    GLVideoView.this.frameReady = false;
                    // Releases the input Surface and texture, so the next start() creates fresh
                    // ones.
                    GLVideoView.this.clearSurfaces();
                    Logger.debug("VideoGLView", "exit update thread:" + this);
                }

                // Returns to idle only after all cleanup, which is what lets start() succeed
                // again.
                GLVideoView.this.state.set(0);
            }
        };
        this.updateThread.start();
    }

    /**
     * State 2 is set first so both loops end. The interrupt breaks the update thread out of
     * take(), the notify wakes render threads, and quitting the looper stops the 20 ms ticks.
     * Render threads are not interrupted; they exit once woken.
     */
    public synchronized void stop() {
        this.state.set(2);
        if (this.updateThread != null) {
            this.updateThread.interrupt();
        }

        synchronized (this.frameLock) {
            this.frameLock.notifyAll();
        }

        if (this.handler != null) {
            this.handler.getLooper().quit();
            this.handler = null;
        }

    }

    /**
     * The queue's capacity is Integer.MAX_VALUE, so put does not block in practice, and each
     * callback becomes one pass of the update loop.
     */
    public void notifyFrameAvailable() {
        try {
            this.frameTimestamps.put(this.frameCount++);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Needs a current GL context, so it runs on the update thread after EGL setup. On API 21 and
     * up, callbacks arrive on handler's thread; below that, SurfaceTexture chooses the callback
     * thread.
     */
    public final void initTextureId() {
        this.textureId = GlTextureFactory.createTexture();
        SurfaceTexture surfaceTexture = new SurfaceTexture(this.textureId);
        if (Build.VERSION.SDK_INT >= 21) {
            surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    GLVideoView.this.notifyFrameAvailable();
                }
            }, this.handler);
        } else {
            surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    GLVideoView.this.notifyFrameAvailable();
                }
            });
        }

        this.setSurfaceTexture(surfaceTexture);
    }

    public final void setViewport(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    /**
     * The compare-and-set acts only on a real change. Example: false to true sends message 1 once;
     * true to true sends nothing; true to false lets the running tick chain end at its next check.
     */
    public void requestUpdate(boolean update) {
        if (this.updateRequested.compareAndSet(!update, update) && update) {
            if (this.handler == null) {
                return;
            }

            this.handler.sendEmptyMessage(1);
        }

    }

    /**
     * The new Surface is built before the old pair is released, and the callback receives it after
     * that release.
     */
    public final void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        SurfaceTexture oldSurfaceTexture = this.surfaceTexture;
        Surface oldSurface = this.surface;
        this.surfaceTexture = surfaceTexture;
        this.surface = new Surface(surfaceTexture);
        releaseTextureAndSurface(oldSurfaceTexture, oldSurface);
        if (this.surfaceCallback != null) {
            this.surfaceCallback.onSurfaceCreate(this.surface);
        }

    }

    /**
     * Either argument may be null; each non-null one is released.
     */
    public static void releaseTextureAndSurface(SurfaceTexture surfaceTexture, Surface surface) {
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }

        if (surface != null) {
            surface.release();
        }

    }

    /**
     * Fields are nulled before the release, so a later setSurfaceTexture finds nothing left to
     * release.
     */
    public final void clearSurfaces() {
        SurfaceTexture oldSurfaceTexture = this.surfaceTexture;
        Surface oldSurface = this.surface;
        this.surfaceTexture = null;
        this.surface = null;
        releaseTextureAndSurface(oldSurfaceTexture, oldSurface);
    }

    public void setBufferSize(int width, int height) {
        this.bufferWidth = width;
        this.bufferHeight = height;
        Logger.debug("VideoGLView", "setDefaultBufferSize w:" + this.bufferWidth + ", h:" + this.bufferHeight);
    }

    /**
     * Latches the newest image into textureId, so surfaceTexture must already exist. The buffer
     * size is reapplied every frame, so setBufferSize takes effect on the next frame.
     */
    public final void updateFrame() {
        synchronized (this.textureLock) {
            SurfaceTexture texture = this.surfaceTexture;
            texture.updateTexImage();
            if (this.bufferWidth != 0 && this.bufferHeight != 0) {
                texture.setDefaultBufferSize(this.bufferWidth, this.bufferHeight);
            }

            texture.getTransformMatrix(this.transformMatrix);
            this.frameReady = true;
        }

    }

    /**
     * Passing true also stops the update ticks and, when drawing is enabled, wakes render threads
     * at once to show the cleared buffer; false only resets the flag.
     */
    public void requestRender(boolean render) {
        this.renderRequested.set(render);
        if (render) {
            this.requestUpdate(false);
        }

        if (render && this.drawEnabled.get()) {
            synchronized (this.frameLock) {
                this.frameLock.notifyAll();
            }
        }

    }

    /**
     * A new Surface gets an entry, an overlay listener when enabled and
     * SurfaceCodeDisplay.supported are both true, and a render thread. A known Surface whose
     * thread has ended is restarted; a running one is left alone.
     */
    public void addSurface(Surface surface, boolean enabled) {
        synchronized (this.holders) {
            GLVideoView.SurfaceEntry holder = this.holders.get(surface);
            if (holder == null) {
                Logger.debug("VideoGLView", "add surface new :" + surface);
                holder = new GLVideoView.SurfaceEntry(surface);
                Logger.debug("VideoGLView", "run: create setChartLetFilter");
                if (enabled && SurfaceCodeDisplay.supported) {
                    SurfaceCodeDisplay.getInstance().addCallback(holder.createBitmapListener());
                } else {
                    Logger.info("VideoGLView", "not support surface code");
                }

                this.holders.put(surface, holder);
                this.startRenderThread(holder);
            } else {
                Logger.debug("VideoGLView", "add surface old :" + surface + ", holder.isStart:" + holder.started);
                if (!holder.started) {
                    holder.started = true;
                    this.startRenderThread(holder);
                }
            }

        }
    }

    public final void startRenderThread(final GLVideoView.SurfaceEntry holder) {
        holder.renderThread = new Thread() {
            @Override
            public void run() {
                super.run();
                EGLContext sharedContext = null;
                EglHelper eglHelper = new EglHelper();
                Logger.debug("VideoGLView", "start render thread:" + this);

                try {
                    while (GLVideoView.this.state.get() != 2) {
                        // The 100 ms timeout lets the loop notice state 2 while no context is in
                        // the pool, before start() or while another render thread holds it.
                        sharedContext = GLVideoView.this.contextPool.poll(100L, TimeUnit.MILLISECONDS);
                        if (sharedContext != null) {
                            synchronized (GLVideoView.this.textureLock) {
                                eglHelper.initialize(holder.surface, sharedContext);
                            }

                            // Returned right away, so other render threads are not blocked for
                            // this thread's lifetime.
                            GLVideoView.this.contextPool.put(sharedContext);
                            // the context is back in the pool, so it is not returned again on exit
                            sharedContext = null;
                            synchronized (GLVideoView.this.textureLock) {
                                GLVideoView.this.setViewport(holder.getWidth(), holder.getHeight());
                                holder.renderer.createProgram();
                                holder.renderer.setScale(GLVideoView.this.scaleX, GLVideoView.this.scaleY);
                                Logger.debug("VideoGLView", "render thread after initialize");
                                // Draws the last latched frame at once so a new surface is not
                                // blank until the next frame; skipped while a render request is
                                // active.
                                if (GLVideoView.this.frameReady && GLVideoView.this.state.get() == 1 && !GLVideoView.this.renderRequested.get()) {
                                    GLVideoView.this.drawFrame(holder.renderer);
                                    eglHelper.swapBuffers();
                                    GLES20.glFinish();
                                    Logger.debug("VideoGLView", "render thread after draw first frame");
                                }
                            }

                            while (GLVideoView.this.state.get() == 1) {
                                synchronized (GLVideoView.this.frameLock) {
                                    // Woken by a frame, a tick, requestRender or stop.
                                    // removeSurface's interrupt throws here and ends the thread
                                    // through the finally.
                                    GLVideoView.this.frameLock.wait();
                                }

                                if (holder.hasSizeChanged()) {
                                    synchronized (GLVideoView.this.textureLock) {
                                        GLVideoView.this.setViewport(holder.getWidth(), holder.getHeight());
                                    }
                                }

                                synchronized (GLVideoView.this.textureLock) {
                                    GLVideoView.this.drawFrame(holder.renderer);
                                    eglHelper.swapBuffers();
                                    GLES20.glFinish();
                                }
                            }
                            // Ends with the running session, so a later start() needs addSurface
                            // to restart this thread.
                            return;
                        }
                    }

                    // Reached only when state became 2 before a context was obtained.
                    Logger.error("VideoGLView", "Render is stop! return");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    synchronized (GLVideoView.this.textureLock) {
                        eglHelper.release();
                    }

                    // Non-null only if an exception struck between poll and put, so the pool gets
                    // the context back.
                    if (sharedContext != null) {
                        try {
                            GLVideoView.this.contextPool.put(sharedContext);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // Wakes removeSurface, which waits on this same Surface monitor while started
                    // is true.
                    synchronized (holder.surface) {
                        holder.started = false;
                        holder.surface.notifyAll();
                    }

                    Logger.debug("VideoGLView", "exit render thread:" + this);
                }

            }
        };
        holder.renderThread.start();
    }

    /**
     * Blocks until the render thread has released its EGL context. started is read and waited on
     * under the Surface monitor that the thread's finally also takes, so its notify cannot be
     * missed. The holders lock stays held during the wait, delaying addSurface.
     */
    public void removeSurface(Surface surface) {
        synchronized (this.holders) {
            GLVideoView.SurfaceEntry entry = this.holders.remove(surface);
            if (entry != null) {
                if (entry.bitmapListener != null) {
                    SurfaceCodeDisplay.getInstance().removeCallback(entry.bitmapListener);
                }

                entry.renderThread.interrupt();
                synchronized (entry.surface) {
                    Logger.debug("VideoGLView", "removesurface holder.isStart:" + entry.started);
                    if (entry.started) {
                        try {
                            entry.surface.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
    }

    /**
     * 16384 is GL_COLOR_BUFFER_BIT. The texture is drawn unless a render request is active with
     * drawing enabled. Example: renderRequested true, drawEnabled false still draws.
     */
    public final void drawFrame(VideoShaderProgram renderProgram) {
        GLES20.glClear(16384);
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        if (!this.renderRequested.get() || !this.drawEnabled.get()) {
            renderProgram.draw(this.textureId, this.transformMatrix);
        }

    }

    public void setSurfaceCallback(SurfaceCallback callback) {
        this.surfaceCallback = callback;
    }

    public void setDrawEnabled(boolean enable) {
        this.drawEnabled.set(enable);
    }

    /**
     * Message 1 starts a tick that repeats every 20 ms while updateRequested is true;
     * removeMessages drops duplicates so only one chain runs.
     */
    public class UpdateHandler extends Handler {
        public UpdateHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                this.removeMessages(1);
                if (GLVideoView.this.updateRequested.get()) {
                    synchronized (GLVideoView.this.frameLock) {
                        GLVideoView.this.frameLock.notifyAll();
                    }

                    this.sendEmptyMessageDelayed(1, 20L);
                }
            }

        }
    }

    /**
     * Per-output state: the Surface, its render thread and program, and the cached rectangle
     * giving the viewport size. started is true from construction until the render thread exits.
     */
    public static final class SurfaceEntry {
        public Surface surface;
        public boolean started;
        public GLVideoView.BitmapChangeAdapter bitmapListener;
        public Thread renderThread;
        public VideoShaderProgram renderer;
        public long lastSizeCheck = 0L;
        public Rect surfaceRect;

        public SurfaceEntry(Surface surface) {
            this.surface = surface;
            this.started = true;
            this.renderer = new VideoShaderProgram();
            this.lastSizeCheck = SystemClock.uptimeMillis();
            this.surfaceRect = NativeWindowHelper.a(surface);
            Logger.debug("VideoGLView", "surface width: " + this.surfaceRect.width() + ", height: " + this.surfaceRect.height());
        }

        public int getWidth() {
            return this.surfaceRect == null ? 0 : this.surfaceRect.width();
        }

        public int getHeight() {
            return this.surfaceRect == null ? 0 : this.surfaceRect.height();
        }

        /**
         * Re-queries only after more than 17 ms. Example: last check at 1000, a call at 1010
         * returns false without querying; at 1020 it queries, stores the new rect and returns true
         * only if width or height differ.
         */
        public boolean hasSizeChanged() {
            long now = SystemClock.uptimeMillis();
            if (now - this.lastSizeCheck > 17L) {
                this.lastSizeCheck = now;
                Rect rect = NativeWindowHelper.a(this.surface);
                if (rect.width() != this.surfaceRect.width() || rect.height() != this.surfaceRect.height()) {
                    this.surfaceRect = rect;
                    return true;
                }
            }

            return false;
        }

        /**
         * Installs a new overlay filter on this entry's program and keeps the listener so
         * removeSurface can unregister it.
         */
        public GLVideoView.BitmapChangeAdapter createBitmapListener() {
            ImageOverlayFilter filter = new ImageOverlayFilter();
            this.renderer.setFilter(filter);
            this.bitmapListener = new GLVideoView.BitmapChangeAdapter(this, filter);
            return this.bitmapListener;
        }
    }

    /**
     * Converts the image's pixel rectangle into fractions of the surface size. Example: left 320
     * and right 640 on a 1280-wide surface become 0.25 and 0.5.
     */
    public static class BitmapChangeAdapter implements SurfaceCodeDisplay.OnBitmapChangeListener {
        public GLVideoView.SurfaceEntry entry;
        public ImageOverlayFilter filter;

        public BitmapChangeAdapter(GLVideoView.SurfaceEntry entry, ImageOverlayFilter filter) {
            this.entry = entry;
            this.filter = filter;
        }

        @Override
        public void onBitmapChanged(SurfaceCodeDisplay.CodeImage code) {
            Logger.debug("VideoGLView", "onChangeBitmap: " + code.bitmap + "...");
            RectF frameRect = new RectF(code.getRect());
            float height = this.entry.getHeight();
            float width = this.entry.getWidth();
            frameRect.top /= height;
            frameRect.bottom /= height;
            frameRect.left /= width;
            frameRect.right /= width;
            this.filter.updateIcon(code.bitmap, frameRect);
        }
    }
}
