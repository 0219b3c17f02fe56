package com.pelmezo.ktv;

/**
 * Registered with IPlayService.addErrorCallback by a page that is told of playback errors.
 */
public interface PlayErrorCallback {
    /**
     * The sound effect changed (PlayerClientManager.setSoundEffect).
     */
    void onToneTypeChange(TuneItem tuneItem);
}
