package com.pelmezo.ktv;

/**
 * Progress of a third-party app download and install (IGameService.downloadApp).
 */
public interface GameCallback {
    void onLength(long length);

    void onProgress(double progress);

    void onDownloaded(long bytes);

    void onComplete();

    void onError(int type);
}
