package com.pelmezo.ktv;

/**
 * Sits between an upstream subscription and a downstream subscriber. It forwards requests,
 * cancellation and terminal signals.
 */
public abstract class BaseSubscriber<T, R> implements ItemFilter2<T>, ResultCallback11<R> {
  public final ItemFilter2<? super R> downstream;

  public RxSubscription subscription;

  public boolean done;

  public ResultCallback11<T> queue;

  public int sourceMode;

  /**
   * Wraps the given downstream subscriber.
   * @param actual the downstream subscriber, not null (not verified)
   */
  public BaseSubscriber(ItemFilter2<? super R> actual) {
    this.downstream = actual;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void onSubscribe(RxSubscription s) {
    // Only a subscription that SubscriptionHelper.validate accepts is stored. If it is also a
    // queue, it is kept for fusion.
    if (SubscriptionHelper.validate(this.subscription, s)) {
      this.subscription = s;
      if (s instanceof ResultCallback11) {
        this.queue = (ResultCallback11<T>)s;
      }

      // Subclasses can return false to skip passing this subscriber downstream.
      if (beforeDownstream()) {

        downstream.onSubscribe(this);

        afterDownstream();
      }
    }
  }

  /**
   * Called before the onSubscribe is called with this as parameter.
   * @return true if the onSubscribed should be called
   */
  public boolean beforeDownstream() {
    return true;
  }

  /**
   * Called after the onSubscribe returns.
   */
  public void afterDownstream() {
  }

  /**
   * Report an exception.
   *
   * <p>Unlike {@link #onError(Throwable)}, this will cancel the upstream already.
   * @param t the throwable to report
   */
  public final void fail(Throwable t) {
    // The order is: report the error, cancel upstream, then signal the error downstream.
    ErrorHandler.handle(t);
    subscription.cancel();
    onError(t);
  }


  @Override
  public void onComplete() {
    // done makes terminal signals one-shot: a second onComplete is ignored, and a later onError
    // goes to ErrorPlugins instead of downstream.
    if (done) {
      return;
    }
    done = true;
    downstream.onComplete();
  }

  @Override
  public void onError(Throwable t) {
    if (done) {
      ErrorPlugins.onError(t);
      return;
    }
    done = true;
    downstream.onError(t);
  }

  @Override
  public final boolean offer(R e) {
    throw new UnsupportedOperationException("Should not be called!");
  }

  /**
   * Passes the fusion mode to the upstream queue unless the boundary flag (4) is set.
   * @return the mode accepted by the upstream, 0 if none
   */
  public final int requestFusion(int mode) {
    // Mode 2 passes through to the upstream queue, but mode 6 has bit 4 set and returns 0.
    // sourceMode is recorded only when the upstream accepts a non-zero mode.
    ResultCallback11<T> qs = queue;
    if (qs != null && (mode & 4) == 0) {
      int m = qs.map(mode);
      if (m != 0) {
        sourceMode = m;
      }
      return m;
    }
    return 0;
  }

  /**
   * clear and isEmpty rely on the upstream queue, which is set only when the subscription was a
   * ResultCallback11.
   */
  @Override
  public void clear() {
    queue.clear();
  }

  @Override
  public boolean isEmpty() {
    return queue.isEmpty();
  }

  @Override
  public void request(long n) {
    subscription.request(n);
  }

  @Override
  public void cancel() {
    subscription.cancel();
  }

}
