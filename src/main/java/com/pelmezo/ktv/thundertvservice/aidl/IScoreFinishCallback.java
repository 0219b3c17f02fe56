package com.pelmezo.ktv.thundertvservice.aidl;

/**
 * Told when the singing score of a song is final.
 */
public interface IScoreFinishCallback {
    void onScoreFinish(double score);
}
