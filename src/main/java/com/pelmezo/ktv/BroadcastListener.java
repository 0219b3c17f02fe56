package com.pelmezo.ktv;

/**
 * Told of the states of a broadcast (relaying the song to the TV): start, prepared, error, end.
 */
public interface BroadcastListener {
    void onStart();

    void onPrepared();

    void onError(String message);

    void onEnd();
}
