package com.pelmezo.ktv;

import io.reactivex.annotations.NonNull;

/**
 * Reactive observer protocol: onSubscribe comes first, then any onNext items, then at most one
 * onError or onComplete.
 */
public interface ReactiveObserver<T> {
  /**
   * Provides the next item.
   *
   * @param t the next item, not {@code null}.
   *
   * @see #onError(Throwable)
   * @see #onComplete()
   */
  void onNext(@NonNull T t);

  /**
   * Receives an error.
   *
   * @param t the error instance, not null
   *
   * @see #onNext(Object)
   * @see #onComplete()
   */
  void onError(@NonNull Throwable t);

  /**
   * Receives the completion signal.
   *
   * @see #onNext(Object)
   * @see #onError(Throwable)
   */
  void onComplete();

  /**
   * Receives the {@link Disposable} from the upstream.
   *
   * @param d the Disposable, not null
   * @see Disposable
   */
  void onSubscribe(@NonNull Disposable d);

}
