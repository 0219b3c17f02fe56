/*
 * Plays an animated PNG as an Android Drawable. At construction it reads only the image size from
 * the file, and it leaves frame decoding, caching and delays to a FrameAnimation. advanceFrame
 * steps frameIndex through frameManager's frames, wraps at the end and counts loops in
 * onLoopFinished, which stops playback once the configured loop count is reached. draw paints
 * currentFrame into a rectangle derived from scaleType, using cached frame 0 before the first
 * advance. Frame listeners get loop numbers, end listeners are told on pause or stop, and draw and
 * invalidateSelf record the times used for restart seeking.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.widget.ImageView;

import com.pelmezo.android.stb.util.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ApngDrawable2 extends Drawable {
    private static final String LOG_TAG = "ApngDrawable2";
    public final Uri uri;
    public final ImageView.ScaleType scaleType;

    /**
     * Within this class only stop() changes it, setting it back to false; stop does nothing while
     * it is already false.
     */
    public boolean playing = false;
    /**
     * When set, the next draw that has a frame to paint seeks frameManager to lastInvalidateTime
     * and clears the flag.
     */
    public boolean needsRestart = false;
    /**
     * Starts at -1; while it is 0 or less, draw shows cached frame 0 instead of currentFrame.
     */
    public int frameIndex;
    /**
     * Loops finished since the last stop, compared with frameManager.loopCount in onLoopFinished.
     */
    public int loopCount;
    public Disposable pendingDisposable;
    public boolean paused = false;
    /**
     * Set at the end of every draw, even when there is no frame to paint.
     */
    public AtomicLong lastDrawTime = new AtomicLong(SystemClock.uptimeMillis());
    /**
     * Set by each invalidateSelf call and used as the seek target when needsRestart is handled.
     */
    public Long lastInvalidateTime = SystemClock.uptimeMillis();

    public ArrayList<AnimationEndListener> endListeners = new ArrayList<>();
    public ArrayList<IntCallback> frameListeners = new ArrayList<>();
    public Bitmap currentFrame;
    public RectF drawRect;
    public Paint paint;
    public String cacheDir;

    /**
     * Pausing triggers a redraw when frameManager.shouldDispose is set and always notifies end
     * listeners; unpausing only clears the flag.
     */
    public final void setPaused(boolean paused) {
        this.paused = paused;
        if (paused) {
            if (frameManager.shouldDispose) {
                invalidateSelf();
            }
            notifyEndListeners();
        }
    }

    public final void notifyLoopIfRunning(int loopIndex) {
        if (!paused) {
            notifyListeners(loopIndex);
        }
    }

    public ApngDrawable2(Bitmap firstFrame, Uri uri, ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        frameIndex = -1;
        loopCount = 0;
        paint = new Paint();
        paint.setAntiAlias(true);
        cacheDir = FileUtil.getCacheDirPath();
        this.uri = uri;
        // Only a mutable first frame is cached as frame 0; otherwise frame 0 is not seeded here.
        if (firstFrame != null && firstFrame.isMutable()) {
            // Field initializers run before the constructor body, so frameManager already exists
            // here although it is declared further down.
            frameManager.cacheFrame(0, firstFrame);
        }
        // 只读取图片尺寸，不解码像素
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds the decode returns no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(uri.getPath(), options);
        imageWidth = options.outWidth;
        imageHeight = options.outHeight;

        new FrameScheduler(this);
    }

    // 帧管理器去托管
    public FrameAnimation frameManager = new FrameAnimation(this);

    public boolean isPlaying() {
        return playing;
    }

    // 动画循环结束
    public boolean onLoopFinished() {
        loopCount++;
        int totalLoops = frameManager.loopCount;
        // A total of 0 means loop forever. With a total of 2, the first finished loop makes
        // loopCount 1 and playback continues; the second makes it 2 and stops playback.
        if (loopCount >= totalLoops && totalLoops != 0) {
            // 在主线程停止播放
            Observable.just("stop")
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new Observer<String>() {
                          @Override
                          public void onSubscribe(Disposable d) {

                          }

                          @Override
                          public void onNext(String value) {
                              stop();
                          }

                          @Override
                          public void onError(Throwable e) {

                          }

                          @Override
                          public void onComplete() {

                          }
                      });
            return false;
        } else {
            Logger.info(LOG_TAG, "currentLoop is " + loopCount);
            // Listeners receive the number of the loop about to start: after the first loop
            // loopCount is 1 and they get 2.
            notifyLoopIfRunning(loopCount + 1);
            return true;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Before the first advance (or right after a wrap) frame 0 comes from the frame cache and
        // replaces currentFrame.
        if (frameIndex <= 0) {
            currentFrame = frameManager.getCachedFrame(0);
        }
        if (currentFrame != null) {
            drawFrame(canvas, currentFrame);
            // The seek happens only after a frame was actually drawn, so a restart waits for the
            // first draw with a bitmap.
            if (this.needsRestart) {
                this.needsRestart = false;
                frameManager.seek(this.lastInvalidateTime);
            }
        }
        lastDrawTime.set(SystemClock.uptimeMillis());
    }

    public final void notifyEndListeners() {
        for (AnimationEndListener listener : endListeners) {
            // The check is per listener, so on API levels below 23 no end listener is ever called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                listener.onAnimationEnd(this);
            }
        }
    }

    public void stop() {
        if (isPlaying()) {
            loopCount = 0;
            playing = false;
            if (pendingDisposable != null)
                pendingDisposable.dispose();
            // setPaused(true) is what notifies the end listeners, after pending work is disposed
            // and before the frame cache is released.
            setPaused(true);

            frameManager.releaseCache();
        }
    }

    /**
     * @return true if the next frame is ready to be drawn
     */
    public boolean advanceFrame() {
        // Returns false without moving frameIndex when the loops are exhausted or the frame cannot
        // be fetched.
        int newFrame = frameIndex + 1;
        if (newFrame >= frameManager.frameCount) {
            if (!onLoopFinished())
                return false;
            newFrame = 0;
            // Set to -1 so that the increment below lands on 0 for the wrapped frame.
            frameIndex = -1;
        }
        Bitmap bitmap = frameManager.getFrame(newFrame);
        if (bitmap == null) {
            Logger.d("createFrameBitmap error");
            return false;
        }
        Bitmap old = currentFrame;
        // The previous bitmap is handed back for recycling only when it differs from the new one,
        // so the frame being shown is never recycled here.
        if (old != null && old != bitmap) {
            frameManager.recycleBitmap(old);
        }
        currentFrame = bitmap;
        frameIndex++;
        return true;
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
        this.lastInvalidateTime = SystemClock.uptimeMillis();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, since animation frames may contain transparency.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    public String getCachedFilePath() {
        // Returns null for a null uri or when copying fails; an existing cache file with the same
        // last path segment is reused without copying.
        if (this.uri == null) return null;
        String apngPath = null;
        try {
            String lastPathFragment = uri.getLastPathSegment();
            File apngFile = new File(cacheDir, lastPathFragment);
            if (!apngFile.exists()) {
                FileUtil.copyFile(uri.getPath(), apngFile.getPath(), false);
            }
            apngPath = apngFile.getPath();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error: " +e.toString());
        }
        return apngPath;
    }

    public void releaseFrames() {
        // Loads frames through frameManager once; it does nothing if they are already loaded.
        FrameAnimation frameManager = this.frameManager;
        if (!frameManager.loaded) {
            frameManager.load();
        }
    }

    public int getRemainingDelay(long current) {
        int currentIndex = this.frameIndex;
        FrameAnimation frameManager = this.frameManager;
        // Example: a delay of 100 for the current frame and current of 40 give 60; a negative
        // result means the delay has passed.
        long parametricDelay = frameManager.getFrameDelay(currentIndex);
        return (int) (parametricDelay - current);
    }

    public final void drawFrame(Canvas canvas, Bitmap frame) {
        if (drawRect == null) {
            // The rectangle is computed on the first draw and reused while drawRect stays
            // non-null, so later canvas size changes do not affect it.
            drawRect = computeDrawRect(canvas);
        }
        canvas.drawBitmap(frame, null, drawRect, null);
    }

    public final RectF computeDrawRect(Canvas canvas) {
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        float left;
        float top;
        float scaledWidth;
        float scaledHeight;

        // Example for CENTER_CROP with a 200x100 canvas and a 100x100 image: scaleX is 2 and
        // scaleY is 1, giving the rect (0, -50, 200, 150) so the image overflows vertically.
        float scaleX = canvasWidth / (float) imageWidth;
        float scaleY = canvasHeight / (float) imageHeight;

        switch (scaleType) {
            case CENTER_CROP:
                if (scaleX > scaleY) {
                    left = 0;
                    scaledWidth = canvasWidth;
                    scaledHeight = scaleX * imageHeight;
                    top = (canvasHeight - scaledHeight) / 2;
                } else {
                    scaledWidth = scaleY * imageWidth;
                    left = (canvasWidth - scaledWidth) / 2;
                    top = 0;
                    scaledHeight = canvasHeight;
                }
                break;
            // With the same 200x100 canvas and 100x100 image, CENTER_INSIDE gives (50, 0, 150,
            // 100), fitting the height and centering horizontally.
            case CENTER_INSIDE:
                if (scaleX > scaleY) {
                    scaledWidth = scaleY * imageWidth;
                    scaledHeight = canvasHeight;
                    top = 0;
                    left = (canvasWidth - scaledWidth) / 2;
                } else {
                    scaledWidth = canvasWidth;
                    scaledHeight = scaleX * imageHeight;
                    top = (canvasHeight - scaledHeight) / 2;
                    left = 0;
                }
                break;
            case FIT_XY:
            // Every other scale type stretches the image over the whole canvas.
            default:
                left = 0;
                top = 0;
                scaledWidth = canvasWidth;
                scaledHeight = canvasHeight;
        }

        return new RectF(left, top, left + scaledWidth, top + scaledHeight);
    }

    /**
     * Filled from the bounds-only decode in the constructor and used as the divisors in
     * computeDrawRect.
     */
    public int imageWidth;
    public int imageHeight;

    public static boolean isValidApng(File file) {
        try {
            ApngParser parser = new ApngParser(file);
            parser.parse();
            // A file that parses but has a single frame is not treated as animated, and any parse
            // exception also yields false.
            return parser.getFrameCount() > 1;
        } catch (Exception e) {
            return false;
        }
    }

    public final void notifyListeners(int loopIndex) {
        for (IntCallback callback : this.frameListeners) {
            callback.onValue(loopIndex);
        }
    }
}
