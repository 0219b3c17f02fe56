/*
 * Lifecycle-style callbacks for start, stop, pause and destroy events.
 */
package com.pelmezo.ktv;

public interface ViewCallback2 {

    void onStart2();

    void onStop2();

    void onPause2();

    void onDestroy2();

}
