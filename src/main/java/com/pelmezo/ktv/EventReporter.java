/*
 * Buffers tracking events and uploads them in batches as JSON. report and enqueue turn a
 * TrackEvent into an EventReportBean on the IO executor and append it to pendingEvents. An event
 * that lands in an empty list starts a one-second interval timer. Each tick adds to pendingCount;
 * when flushIntervalSec ticks have passed or maxBatchSize events are waiting, the whole list is
 * serialized and uploaded, the count is reset, the list is cleared and the timer is disposed, so
 * the next event starts a fresh cycle. pendingEvents is also the lock shared by the IO thread and
 * the timer thread.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.lib_common.reported.entity.EventReportBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 事件上报：缓存事件，每秒计时一次，达到时间或数量上限后批量上报
 */
public class EventReporter {

    /**
     * Holds the one shared instance, created when Holder is first loaded.
     */
    public static class Holder {
        public static EventReporter instance = new EventReporter();

        public static EventReporter getInstance() {
            return instance;
        }
    }

    public static EventReporter getInstance() {

        return Holder.getInstance();

    }

    /**
     * The timer tick uploads once this many events are waiting; the check runs only once a second,
     * so the list can grow past it in between.
     */
    public int maxBatchSize = 20;
    /**
     * Uploads after this many one-second ticks even when fewer than maxBatchSize events wait; 300
     * ticks is about five minutes.
     */
    public int flushIntervalSec = 300;
    /**
     * Set in onSubscribe; while it is null or disposed, scheduleFlush may start a new timer.
     */
    public Disposable flushTimer;
    /**
     * Ticks since the current timer started; reset to 0 at each upload.
     */
    public int pendingCount = 0;
    /**
     * Next sequence number for numbered events; starts at 1 and rises by one per numbered event.
     */
    public int sequenceNo = 1;
    public List<EventReportBean> pendingEvents = new ArrayList<>();

    public void report(TrackEvent trackEvent) {
        enqueue(trackEvent, true);
    }


    /**
     * Only non-empty string fields are copied, so empty ones keep the bean's defaults; the bean is
     * built and queued later on the IO executor, not before this returns.
     */
    public void enqueue(TrackEvent trackEvent, boolean needSequenceNo) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                EventReportBean bean = new EventReportBean();
                if (!TextUtils.isEmpty(trackEvent.getStr1())) {
                    bean.setStr1(trackEvent.getStr1());
                }

                if (!TextUtils.isEmpty(trackEvent.getStr2())) {
                    bean.setStr2(trackEvent.getStr2());
                }

                if (!TextUtils.isEmpty(trackEvent.getStr3())) {
                    bean.setStr3(trackEvent.getStr3());
                }

                if (!TextUtils.isEmpty(trackEvent.getStr4())) {
                    bean.setStr4(trackEvent.getStr4());
                }

                if (!TextUtils.isEmpty(trackEvent.getStr5())) {
                    bean.setStr5(trackEvent.getStr5());
                }

                if (!TextUtils.isEmpty(trackEvent.getStr6())) {
                    bean.setStr6(trackEvent.getStr6());
                }

                if (!TextUtils.isEmpty(trackEvent.getStr7())) {
                    bean.setStr7(trackEvent.getStr7());
                }

                // Int1 gets the current number and Int2 the next: the first numbered event gets 1
                // and 2, the second gets 2 and 3.
                if (needSequenceNo) {
                    bean.setInt1(sequenceNo);
                    sequenceNo++;
                    bean.setInt2(sequenceNo);
                }

                bean.setDt(DateUtils.now());

                // Testing for empty and adding under one lock means only the event that fills an
                // empty list starts the timer.
                synchronized (pendingEvents) {
                    if (pendingEvents.size() == 0) {
                        scheduleFlush();
                    }
                    pendingEvents.add(bean);
                }
            }
        });
    }

    public void scheduleFlush() {
        // A live flushTimer makes this do nothing, so only one interval runs at a time;
        // Observable.interval emits on a background scheduler, not on the caller's thread.
        if (flushTimer == null || flushTimer.isDisposed())
            Observable.interval(1, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
                @Override
                public void onNext(@NotNull Long aLong) {
                    pendingCount++;
                    synchronized (pendingEvents) {
                        // Example: with 20 events queued the first tick uploads; with 3 events the
                        // upload waits for the 300th tick.
                        if (pendingCount >= flushIntervalSec || pendingEvents.size() >= maxBatchSize) {
                            //1.流化上报
                            String json = JsonUtil.toJson(pendingEvents);
                            DataUploader.getInstance().upload(json);

                            //2.清空
                            pendingCount = 0;
                            pendingEvents.clear();

                            //3.取消Timer
                            cancelFlushTimer();
                        }
                    }
                }

                @Override
                public void onComplete() {
                    //1.取消Timer
                    cancelFlushTimer();
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    //1.取消Timer
                    cancelFlushTimer();
                }

                @Override
                public void onSubscribe(@NotNull Disposable d) {
                    // Kept so scheduleFlush and cancelFlushTimer can tell whether the interval is
                    // still running.
                    flushTimer = d;
                }
            });
    }

    /**
     * Does nothing when no timer exists or it is already disposed.
     */
    public void cancelFlushTimer() {
        if (flushTimer != null && !flushTimer.isDisposed()) {
            flushTimer.dispose();
        }
    }

    /**
     * Uploads at once on the IO executor, serializing the list even when it is empty, then resets
     * the tick count and stops the timer.
     */
    public void flush() {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (pendingEvents) {
                    //1.流化上报
                    String json = JsonUtil.toJson(pendingEvents);
                    DataUploader.getInstance().upload(json);

                    //2.清空
                    pendingCount = 0;
                    pendingEvents.clear();

                    //3.取消Timer
                    cancelFlushTimer();
                }
            }
        });
    }


}
