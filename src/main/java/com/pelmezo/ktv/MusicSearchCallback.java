/*
 * Adapts a music search Callback to a SingerDataManager.SearchTask. A successful result that has
 * media info goes to the task's outer handleResult together with the stored forceRefresh flag;
 * null results and errors are dropped.
 */
package com.pelmezo.ktv;

public class MusicSearchCallback implements Callback<MusicSearchResult> {
    public final SingerDataManager.SearchTask listener;
    public final boolean forceRefresh;

    public MusicSearchCallback(SingerDataManager.SearchTask listener, boolean forceRefresh) {
        this.listener = listener;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onSuccess(MusicSearchResult result) {
        if (result != null && result.getMediaInfo() != null) {
            listener.outer.handleResult(result, 1, true, forceRefresh);
        }
    }

    @Override
    public void onError(String error) {
    }
}
