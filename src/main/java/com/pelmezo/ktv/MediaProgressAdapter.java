package com.pelmezo.ktv;

/**
 * Link of the media step's task chain after the song database (MediaInitializeItem): it has no
 * work of its own and hands on to the next task.
 */
public class MediaProgressAdapter extends InitTask {

    public MediaProgressAdapter(InitTask next) {
        super(next);
        setName("MediaProgressAdapter");
    }

    @Override
    public boolean canRun() {
        return true;
    }
}
