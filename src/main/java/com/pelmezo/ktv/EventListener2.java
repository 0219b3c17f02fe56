/*
 * Callback interface whose one method receives the MediaPlayerBase behind an event.
 */
package com.pelmezo.ktv;

public interface EventListener2 {
    void onEvent(MediaPlayerBase mediaPlayerBase);
}
