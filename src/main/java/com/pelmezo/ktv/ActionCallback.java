package com.pelmezo.ktv;

/**
 * Told when the voice assistant starts and stops speaking a reply.
 */
public interface ActionCallback {
    void onPlayStart();

    void onPlayStop();
}
