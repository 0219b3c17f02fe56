/*
 * Tracks the minutes left for the room, fetched through ErpConfig, and hands them out as hours and
 * minutes. startCountdown fetches the value on the IO executor and calls getRemainTime, which arms
 * a one-minute timer when none is running. Each timer tick subtracts a minute, and every fifth
 * tick refetches. remainMinute is shared state written by the IO task, the timer callback and the
 * fetch callback, and the class is reached through the lazily built getInstance singleton.
 */
package com.pelmezo.ktv;

import com.syrilor.lib_common.cypresscloud.erp.CallTypeResponse;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.UndeliverableException;

/**
 * 剩余时间管理类
 */
public class RemainTimeManager {
    /**
     * Minutes left; 0 means none, and getRemainTime then returns null.
     */
    public int remainMinute = 0;
    /**
     * Timer ticks since the last refetch.
     */
    public int syncCounter = 0;
    public Disposable countdownSubscription;
    public Disposable fetchSubscription;

    public static RemainTimeManager instance;

    private static final String TAG = "RemainTimeManager";

    public RemainTimeManager() {
        // Replaces the process-wide RxJava error handler, so every undeliverable error in the app
        // is logged here and any other error reaching it is dropped without logging.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof UndeliverableException) {
                    AppLogger.error(RxErrorHandlerInstaller.class.getSimpleName(), e.getMessage());
                }
            }
        });
    }

    public static RemainTimeManager getInstance() {
        // Built on the first call; the second null check inside the lock keeps a thread that
        // waited for the lock from building another instance.
        if (instance == null) {
            synchronized (RemainTimeManager.class) {
                if (instance == null) {
                    instance = new RemainTimeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 取出剩余时长
     */
    public CallTypeResponse.DataBean getRemainTime() {
        if (ErpConfig.getInstance().isEnabled()) {
            // Observable.timer emits once and completes, so onComplete disposes the subscription
            // and the next call arms a new timer. The countdown therefore moves only while
            // getRemainTime keeps being called.
            if (countdownSubscription == null || countdownSubscription.isDisposed()) {
                // 事实上每一分钟会 +1
                Observable.timer(1L, TimeUnit.MINUTES).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        countdownSubscription = d;
                    }

                    @Override
                    public void onNext(@NotNull Long aLong) {
                        if (remainMinute > 0) {//从 fetchRemainMinute() 获取的结果
                            remainMinute--;
                        }
                        syncCounter++;
                        // Example: the tick that raises syncCounter from 4 to 5 resets it to 0 and
                        // replaces the decremented value with a fresh fetch.
                        if (syncCounter > 4) {
                            syncCounter = 0;
                            remainMinute = fetchRemainMinute();
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
                            countdownSubscription.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
                            countdownSubscription.dispose();
                        }
                    }
                });
            }
        } else {
            // With ERP disabled the stored minutes are dropped, so the result is always null.
            remainMinute = 0;
        }
        CallTypeResponse.DataBean dataBean = new CallTypeResponse.DataBean();
        if (remainMinute > 0) {
            // Example: 135 minutes gives hour 2 and minute 15.
            int hour = remainMinute / 60;
            int minute = remainMinute % 60;

            dataBean.setHour(hour);
            dataBean.setMinute(minute);
        } else {
            dataBean = null;
        }

        AppLogger.info(TAG, " fetchRemainTime dataBean " + dataBean + " mRemainMinute " + remainMinute);
        return dataBean;
    }

    /**
     * Setting the field to null makes a second call do nothing.
     */
    public void cancelFetchSubscription() {
        if (fetchSubscription != null) {
            fetchSubscription.dispose();
            fetchSubscription = null;
        }
    }

    /**
     * 更新剩余时间
     */
    public void startCountdown() {
        if (ErpConfig.getInstance().isEnabled()) {
            // The fetch runs off the calling thread; getRemainTime below arms the timer right
            // away, and its returned value is not used.
            ExecutorProvider.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    remainMinute = fetchRemainMinute();
                }
            });
            getRemainTime();
        }
    }

    /**
     * Returns remainMinute as it stands when fetchRemainTime returns. The callback also writes
     * remainMinute itself whenever it runs, so after onSuccess the field holds the fetched value.
     */
    public final int fetchRemainMinute() {
        ErpConfig.getInstance().fetchRemainTime(new Callback<CallTypeResponse.DataBean>() {
            @Override
            public void onSuccess(CallTypeResponse.DataBean data) {
                AppLogger.info(TAG, "onSuccess   data " + data);
                if (data != null) {
                    // 不合常理的值
                    if (data.getHour() >= 12) {
                        remainMinute = 0;
                    } else {
                        remainMinute = data.getHour() * 60 + data.getMinute();
                    }
                } else {
                    remainMinute = 0;
                }
            }

            // A failed fetch leaves remainMinute as it was.
            @Override
            public void onError(String message) {

            }
        });

        return remainMinute;
    }

    public void reset() {

    }
}
