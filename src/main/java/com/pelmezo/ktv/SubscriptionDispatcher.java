/*
 * Consumes queued PublishCommand messages on the owner's executor and passes each one to a
 * listener, while keeping one Subscriber per subject in a concurrent map. start sets the running
 * flag and submits run. Subscribe and unsubscribe throw once running is false, which follows
 * cancelAll or any return from run. Creating, releasing and dispatching subscribers, and reporting
 * errors, are delegated to owner.
 */
package com.pelmezo.ktv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class SubscriptionDispatcher extends SubscriptionBase
        implements Subscription, Runnable {
    public String subject;
    public ThrowingConsumer listener;
    public CommandQueue queue;
    public Map<String, Subscriber> subscriptions;

    public final AtomicBoolean running;
    public Future<Boolean> pendingTask;

    public TimeValue2 pollTimeout;

    public SubscriptionDispatcher (DispatcherConfig config, ThrowingConsumer listener) {
        super(config);
        this.listener = listener;
        this.queue = new CommandQueue(true);
        this.subscriptions = new ConcurrentHashMap<>();
        this.running = new AtomicBoolean(false);
        // A poll waits at most five minutes for the next message.
        this.pollTimeout = TimeValue2.ofMinutes(5);
    }


    /**
     * running is cleared before the pending task is cancelled with interruption, so the
     * interrupted poll in run returns without reporting an error. With needRelease, each
     * subscriber is released through owner with -1 and the map is not cleared here; otherwise the
     * map is cleared without any release.
     */
    public void cancelAll(boolean needRelease) {
        this.running.set(false);
        this.queue.clear();

        if (this.pendingTask != null) {
            // Exceptions from cancelling are ignored, so the subscriber handling below still runs.
            try {
                if (!this.pendingTask.isCancelled()) {
                    this.pendingTask.cancel(true);
                }
            } catch (Exception e) {}
        }
        if (needRelease) {
            subscriptions.forEach(
                    (s, subscriber) -> owner.release(subscriber, -1));
        }
        else {
            this.subscriptions.clear();
        }
    }

    @Override
    public Subscription unsubscribe(String subject) {
        return unsubscribeAt(subject, -1);
    }

    public void start(String subject) {
        this.subject = subject;
        this.running.set(true);
        // The Future's result is the fixed value true; the Future is kept so cancelAll can
        // interrupt the loop.
        this.pendingTask = owner.getExecutor().submit(this, true);
    }

    public boolean isQueueEmpty() {
        return this.queue.isEmpty();
    }

    public String getSubject() {
        return this.subject;
    }

    public void resubscribeAll() {
        subscriptions.forEach((k, v) -> {
            owner.dispatch(v.getName(), v.getKey(), v.getTag(), true);
        });
    }

    @Override
    public void run() {
        try {
            // Consumer loop: runs until stopped or until the queue is empty
            while (true) {
                if (!running.get()) {
                    return;
                }
                PublishCommand message;
                try {
                    message = queue.poll(this.pollTimeout);
                } catch (InterruptedException e) {
                    // An interrupt that arrives after running was cleared is expected and is not
                    // reported.
                    if (running.get()) {
                        owner.handleError(e);
                    }
                    return;
                }

                if (message != null) {
                    Subscriber sub = message.getCallback();
                    // Only messages whose callback is present and active are delivered. The
                    // callback is cancelled and the current one released before the listener sees
                    // the message. A listener exception is reported without stopping the loop.
                    if (sub != null && sub.isActive()) {
                        sub.cancel();
                        releaseCurrent();

                        try {
                            listener.accept(message);
                        } catch (Exception e) {
                            owner.handleError(e);
                        }

                        if (sub.isRemovable()) {
                            owner.finish(sub);
                        }
                    }
                }

                // The loop ends the first time the queue is seen empty, including after a poll
                // timeout.
                if (isQueueEmpty()) {
                    return;
                }
            }
        } finally {
            // Because running is reset even on a normal exit, start must be called again before
            // subscribe works.
            this.running.set(false);
            this.pendingTask = null;
        }
    }


    @Override
    public CommandQueue getQueue() {
        return this.queue;
    }

    public void removeSubscription(Subscriber sub) {
        subscriptions.remove(sub.getKey());
    }


    @Override
    public Subscription subscribe(String subject) {
        if (subject == null || subject.length() == 0) {
            throw new IllegalArgumentException("Subject is required in subscribe");
        }

        return subscribeWithTag(subject, null);
    }

    /**
     * Requires a running dispatcher that is not draining, but unlike subscribe does not check
     * subject for null or empty.
     */
    public Subscription subscribeWithTag(String subject, String tag) {

        if (!this.running.get()) {
            throw new IllegalStateException("Dispatcher is closed");
        }

        if (isDraining()) {
            throw new IllegalStateException("Dispatcher is draining");
        }

        Subscriber sub = subscriptions.get(subject);
        if (sub == null) {
            sub = owner.create(subject, tag, this);
            // Add only if absent: another thread may have added the subject meanwhile
            Subscriber existing = subscriptions.putIfAbsent(subject, sub);
            // The subscriber this thread just created is passed to owner.release with -1, and the
            // one already in the map is kept.
            if (existing != null) {
                owner.release(sub, -1);
            }
        }

        return this;
    }

    /**
     * max goes straight to owner.release, and unsubscribe passes -1. While draining, the call
     * returns without releasing anything, and an unknown subject is ignored.
     */
    public Subscription unsubscribeAt(String subject, int max) {

        if (!this.running.get()) {
            throw new IllegalStateException("Dispatcfher is closed");
        }

        if (isDraining()) {
            return this;
        }

        if (subject == null || subject.length() == 0) {
            throw new IllegalArgumentException("Subject is required in unsubscribe");
        }

        final Subscriber sub = subscriptions.get(subject);
        if (sub != null) {
            owner.release(sub, max);
        }
        return this;
    }
}
