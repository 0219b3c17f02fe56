package com.pelmezo.ktv;

/**
 * Requests {@link Long#MAX_VALUE} from the given {@link Subscription}.
 */
public enum RequestMaxConsumer implements ThrowingConsumer2<Subscription> {
    /** The singleton instance. */
    INSTANCE;

    @Override
    public void accept(Subscription s) throws Exception {
        // Long.MAX_VALUE is the unbounded request, so the upstream is never throttled.
        s.request(Long.MAX_VALUE);
    }
}
