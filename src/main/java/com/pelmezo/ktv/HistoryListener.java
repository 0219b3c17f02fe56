package com.pelmezo.ktv;

/**
 * Told when the list of sung songs changes (IPlayService.addHistoryListener).
 */
public interface HistoryListener {
    void onHistoryRemoveSong(int position);

    void onHistoryListChanged();
}
