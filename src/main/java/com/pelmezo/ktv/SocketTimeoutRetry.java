/*
 * An RxJava retryWhen handler: each upstream error becomes either a delayed timer, which
 * resubscribes, or an error, which ends the stream. Only SocketTimeoutException is retried, up to
 * maxRetries times with delayMillis between tries.
 */
package com.pelmezo.ktv;

import android.util.Log;

import io.reactivex.annotations.NonNull;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class SocketTimeoutRetry implements Function<Observable<? extends Throwable>, Observable<?>> {
    public final int maxRetries;
    public final int delayMillis;
    public int retryCount;

    public SocketTimeoutRetry(int maxRetries , int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;

    }

    @Override
    public Observable<?> apply(@NonNull Observable<? extends Throwable> objectObservable) throws Exception {
        return objectObservable.flatMap((Function<Throwable , Observable<?>>) throwable -> {
            // The count rises only for timeouts, because of the short-circuit, and is never reset.
            // Every stream using this instance therefore shares it: with maxRetries 3, the fourth
            // timeout is passed on as an error.
            if ((throwable instanceof SocketTimeoutException) && ( ++retryCount <=maxRetries)){
                Log.d("RetryWithDelay" ,"get error, it will try after "+delayMillis+" millisecond, retry count "+retryCount);
                return Observable.timer(delayMillis , TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
