/*
 * Passes items downstream only while the downstream has outstanding requests, and hands the rest
 * to a drop consumer that does nothing, so excess items are discarded. The subscriber requests an
 * unbounded amount from upstream, counts downstream demand in its own AtomicLong value, and
 * forwards only the first terminal event.
 */
package com.pelmezo.ktv;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureDropOperator<T> extends SourceOperator<T, T>
        implements ThrowingConsumer2<T> {

  public final ThrowingConsumer2<? super T> consumer;

  public BackpressureDropOperator(FlowSource<T> source) {
    super(source);
    // The operator is its own drop consumer, so dropped items go to the no-op accept.
    this.consumer = this;
  }

  @Override
  public void subscribeDownstream(RxObserver<? super T> observer) {
    source.subscribe(new DropSubscriber<T>(observer, consumer));
  }

  @Override
  public void accept(T t) {
    // no-op
  }

  /**
   * Extends AtomicLong so the pending downstream demand is the object's own value, which
   * DemandCounter adds to and subtracts from.
   */
  public static final class DropSubscriber<T> extends AtomicLong implements ResultObserver2<T>, RequestHandle {

    public static final long serialVersionUID = -6246093802440953054L;

    public final RxObserver<? super T> downstream;

    public final ThrowingConsumer2<? super T> dropConsumer;

    public RequestHandle upstream;

    public boolean done;

    public DropSubscriber(RxObserver<? super T> downstream, ThrowingConsumer2<? super T> dropConsumer) {
      this.downstream = downstream;
      this.dropConsumer = dropConsumer;
    }

    @Override
    public void onSubscribe(RequestHandle s) {
      if (RequestChecks.isValidUpstream(this.upstream, s)) {
        this.upstream = s;
        downstream.onSubscribe(this);
        // Requests everything from upstream, because demand is enforced here by dropping items.
        s.request(Long.MAX_VALUE);
      }
    }

    @Override
    public void cancel() {
      upstream.cancel();
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }
      if (get() != 0L) {
        downstream.onNext(t);
        DemandCounter.subtract(this, 1L);
      } else {
        try {
          dropConsumer.accept(t);
        } catch (Throwable ex) {
          ErrorHandler.throwIfFatal(ex);
          cancel();
          onError(ex);
        }
      }
    }

    @Override
    public void onError(Throwable t) {
      if (done) {
        ErrorPlugins.reportError(t);
        return;
      }
      done = true;
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      if (done) {
        return;
      }
      done = true;
      downstream.onComplete();
    }

    @Override
    public void request(long n) {
      if (RequestChecks.isValidRequest(n)) {
        DemandCounter.add(this, n);
      }
    }
  }
}
