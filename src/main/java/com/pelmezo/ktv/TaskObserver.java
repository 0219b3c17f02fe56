/*
 * Receives updates from a task list: a changed item or a changed downloading flag, each at a
 * position.
 */
package com.pelmezo.ktv;

public interface TaskObserver {
    void onItemChanged(ChainedTask task, int position);
    void onFlagChanged(boolean downloading, int position);
}
