package com.pelmezo.ktv;

/**
 * Last link of the media step's task chain (MediaInitializeItem): it has no work of its own; its
 * success ends the chain (TaskCallback.onFinished).
 */
public class MediaProgressCallback extends InitTask {

    public MediaProgressCallback(InitTask next) {
        super(next);
        setName("MediaProgressCallback");
    }

    @Override
    public boolean canRun() {
        return true;
    }
}
