/*
 * A process-wide singleton that fans playback events for an OrderedSong out to every registered
 * PlaybackListener, in registration order. Listeners sit in a CopyOnWriteArrayList, so each notify
 * loop walks a snapshot and listeners may add or remove themselves during dispatch. A listener
 * that throws stops delivery to the ones after it.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.song.order.OrderedSong;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 歌曲播放信息回调
 */
public class SongPlaybackListenerHub {

    public static SongPlaybackListenerHub instance = new SongPlaybackListenerHub();

    public static SongPlaybackListenerHub getInstance() {
        return instance;
    }

    public List<PlaybackListener> listeners = new CopyOnWriteArrayList<>();

    public void removeListener(PlaybackListener listener) {
        listeners.remove(listener);
    }

    public void addListener(PlaybackListener listener) {
        // Null listeners and listeners already present, compared with equals, are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void notifyVideoRunning(OrderedSong orderedSong) {
        for (PlaybackListener listener : listeners) {
            listener.onVideoRunning(orderedSong);
        }
    }

    public void notifyPrepared(OrderedSong orderedSong) {
        for (PlaybackListener listener : listeners) {
            listener.onPrepared(orderedSong);
        }
    }

    public void notifyCompletion(boolean error, OrderedSong orderedSong) {
        for (PlaybackListener listener : listeners) {
            listener.onCompletion(error, orderedSong);
        }
    }
}
