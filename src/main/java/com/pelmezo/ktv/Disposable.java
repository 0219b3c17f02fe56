package com.pelmezo.ktv;

/**
 * A handle to a resource that can be released and queried for its state.
 */
public interface Disposable {
    /**
     * Return true if this Disposable has been disposed.
     * @return true if disposed
     */
    boolean isDisposed();

    /**
     * Dispose the resource.
     */
    void dispose();
}
