/*
 * Narrows RxObserver so that onSubscribe takes a non-null Subscription.
 */
package com.pelmezo.ktv;

import io.reactivex.annotations.NonNull;

public interface ResultObserver2<T> extends RxObserver<T> {
    @Override
    public void onSubscribe(@NonNull Subscription s);
}
