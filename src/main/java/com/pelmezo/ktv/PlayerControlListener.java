/*
 * Callbacks for start, pause, resume and stop, and for state or visibility changes with running
 * and stopped flags.
 */
package com.pelmezo.ktv;

public interface PlayerControlListener {
    void onStart();
    void onPause();
    void onResume();
    void onStop();
    void onStateChanged(boolean notifyRuning, boolean stopped);
    void onVisibilityChanged(boolean notifyRuning, boolean stopped);
}
