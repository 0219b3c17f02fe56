/*
 * Adapts an unbounded upstream into a backpressure-checked stream for one RxObserver.
 * subscribeActual wraps each observer in a WrapperSubscriber. It requests everything from upstream
 * but forwards an item only while the downstream has outstanding requests, which are counted in
 * the subscriber's own AtomicLong value. Running out of requests cancels upstream and ends the
 * stream with a MissingBackpressureException.
 */
package com.pelmezo.ktv;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableWrap<T> extends SourceOperator<T, T> {

  public FlowableWrap(FlowableSource<T> source) {
    super(source);
  }

  @Override public void subscribeActual(RxObserver<? super T> observer) {
    this.source.subscribe(new WrapperSubscriber<T>(observer));
  }

  public static final class WrapperSubscriber<T>extends AtomicLong implements ResultObserver2<T>, Subscription{

    public static final long serialVersionUID = -3176480756392482682L;
    public final RxObserver<? super T> downstream;
    public Subscription upstream;
    /**
     * Set by the first terminal signal; later items and completions are dropped and later errors
     * go to ErrorPlugins.
     */
    public boolean done;

    public WrapperSubscriber(RxObserver<? super T> observer) {
      this.downstream = observer;
    }

    @Override public void onSubscribe(Subscription s) {
      if (SubscriptionHelper.validate(this.upstream, s)) {
        this.upstream = s;
        this.downstream.onSubscribe(this);
        // Upstream is asked for all items at once; the downstream limit is enforced per item in
        // onNext.
        s.request(Long.MAX_VALUE);
      }
    }

    @Override public void cancel() {
      this.upstream.cancel();
    }

    @Override public void onComplete() {
      if (this.done) {
        return;
      }
      this.done = true;
      this.downstream.onComplete();
    }

    @Override public void onError(Throwable t) {
      if (this.done) {
        ErrorPlugins.onError(t);
        return;
      }
      this.done = true;
      this.downstream.onError(t);
    }

    @Override public void onNext(T t) {
      if (this.done) {
        return;
      }
      if (get() != 0) {
        this.downstream.onNext(t);
        BackpressureHelper.produced(this, 1);
      } else {
        this.upstream.cancel();
        onError(new MissingBackpressureException("could not emit value due to lack of requests"));
      }
    }

    @Override public void request(long n) {
      if (SubscriptionHelper.validate(n)) {
        BackpressureHelper.add(this, n);
      }
    }
  }
}
