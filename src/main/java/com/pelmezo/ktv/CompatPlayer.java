package com.pelmezo.ktv;

/**
 * Adds nothing of its own; it hands the client straight to its parent.
 */
public class CompatPlayer extends DiskPartProvider {

    public CompatPlayer(AudioPlayer remoteServiceClient) {
        super(remoteServiceClient);
    }
}
