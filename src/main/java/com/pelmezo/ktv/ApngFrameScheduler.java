/*
 * Drives APNG frame playback by joining an RxJava pipeline with the drawable's own scheduling.
 * Each tick passed to emitTick is handled on a shared render thread pool, where the frame is
 * advanced and this runnable is scheduled on the drawable after the frame's remaining delay. When
 * run fires while the drawable is visible and playing, it invalidates the drawable and sets its
 * needsRestart flag.
 */
package com.pelmezo.ktv;

import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class ApngFrameScheduler implements Runnable {

    /**
     * All schedulers share one cached pool, and each of its threads is named apng-render.
     */
    public static Scheduler renderScheduler = Schedulers.from(Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "apng-render");
        }
    }));
    public Subject<Long> ticker;
    public ApngDrawable2 drawable;

    public ApngFrameScheduler(ApngDrawable2 drawable) {
        this.drawable = drawable;
        startScheduling();
    }

    @Override
    public void run() {
        if (drawable.isVisible() && drawable.isPlaying()) {
            drawable.invalidateSelf();
            drawable.needsRestart = true;
        }
    }

    public final void startScheduling() {
        // Serialized, so emitTick may be called from several threads at once. A new subject
        // replaces the old one on each call, so ticks reach only the newest pipeline.
        ticker = PublishSubject.<Long>create().toSerialized();
        ticker
                .subscribeOn(renderScheduler)
                .observeOn(renderScheduler)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) throws Exception {
                        long startTime = tick;
                        if (!drawable.advanceFrame()) {
                            // -1 means no frame was advanced, and nothing is scheduled then.
                            return -1L;
                        }
                        // The tick carries its start time, so delay is the time already spent: a
                        // tick stamped 1000 ms handled at 1012 ms gives 12. A negative remaining
                        // delay is clamped to 0, which schedules the callback at once.
                        final long delay = SystemClock.uptimeMillis() - startTime;
                        long frameDelay = drawable.getRemainingDelay(delay);
                        if (frameDelay < 0) frameDelay = 0;
                        drawable.scheduleSelf(ApngFrameScheduler.this,
                                SystemClock.uptimeMillis() + frameDelay);
                        return frameDelay;
                    }
                }).subscribe();
    }

    public void emitTick(Long value) {
        ticker.onNext(value);
    }
}
