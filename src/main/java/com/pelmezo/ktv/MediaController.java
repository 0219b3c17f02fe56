/*
 * Passes playback lifecycle events on to the TV controller service and to registered
 * LifecycleListeners through one shared instance returned by getInstance. pause, resume and stop
 * call the service first and the listeners second, while start and onPlaySong talk only to the
 * service. Each call fetches its services from ServiceLocator; release and onPlaySong check for a
 * null service before using it.
 */
package com.pelmezo.ktv;

import android.util.Log;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.syrilor.ktv.router.arouter.ITvControllerService;

import java.util.ArrayList;
import java.util.List;

public class MediaController {
    /**
     * Walked in list order by pauseListeners, resumeListeners and stopListeners.
     */
    public List<LifecycleListener> lifecycleListeners = new ArrayList<>();

    public interface LifecycleListener {
        void onPause();

        void onResume();

        void onStop();
    }

    /**
     * The JVM initialises this holder once, on first use, so every getInstance call returns the
     * same instance.
     */
    public static final class SingletonHolder {
        public static final MediaController INSTANCE = new MediaController();

        public static MediaController getInstance() {
            return INSTANCE;
        }
    }

    public static MediaController getInstance() {
        return SingletonHolder.getInstance();
    }

    public void pauseListeners() {
        for (LifecycleListener lifecycleListener : this.lifecycleListeners) {
            lifecycleListener.onPause();
        }
    }

    public void resumeListeners() {
        for (LifecycleListener lifecycleListener : this.lifecycleListeners) {
            lifecycleListener.onResume();
        }
    }

    public void stopListeners() {
        for (LifecycleListener lifecycleListener : this.lifecycleListeners) {
            lifecycleListener.onStop();
        }
    }

    /**
     * Listeners get onPause only after the three service calls return.
     */
    public void pause() {
        DebugLog.debug("MediaController", "onPause: ");
        ServiceLocator.getTvControllerService().mainVideoPause();
        ServiceLocator.getTvControllerService().scorePause();
        ServiceLocator.getTvControllerService().photoMvPause();
        pauseListeners();
    }

    /**
     * Besides undoing what pause paused, this also calls transResume before notifying listeners.
     */
    public void resume() {
        DebugLog.debug("MediaController", "onResume: ");
        ServiceLocator.getTvControllerService().mainVideoResume();
        ServiceLocator.getTvControllerService().scoreResume();
        ServiceLocator.getTvControllerService().transResume();
        ServiceLocator.getTvControllerService().photoMvResume();
        resumeListeners();
    }

    public void start() {
        Log.d("MediaController", "onStart: ");
        ServiceLocator.getTvControllerService().tvStart();
    }

    /**
     * Only the score is stopped here; release is where the lyric and the photo MV are stopped.
     */
    public void stop() {
        DebugLog.debug("MediaController", "onStop: ");
        ServiceLocator.getTvControllerService().scoreStop();
        stopListeners();
    }

    /**
     * Listeners get onStop only when the controller service is available; without one, the method
     * only logs.
     */
    public void release(MediaPlayerClient mediaPlayerClient) {
        DebugLog.debug("MediaController", "onRelease: ");
        ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
        if (tvControllerService != null) {
            tvControllerService.lyricStop();
            tvControllerService.setLyricVisible(false);
            tvControllerService.scoreStop();
            tvControllerService.photoMvStop();
            stopListeners();
        }
    }

    public void onPlaySong(MediaPlayerClient mediaPlayerClient) {
        // When the client reports that it is paused, the lyric is shown and the TV state is
        // refreshed with the current song's title, its artist and the client's data source URL.
        boolean isRelease = mediaPlayerClient.isPaused();
        IPlayService playService = ServiceLocator.getPlayService();
        if (playService != null) {
            OrderedSong currentSong = playService.getCurrentSong();
            ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
            if (isRelease) {
                String dataSourceUrl = mediaPlayerClient.getDataSourceUrl();
                if (tvControllerService != null && currentSong != null) {
                    tvControllerService.setLyricVisible(true);
                    tvControllerService.updateTvState(currentSong.getSongTitle(), currentSong.getArtistName(), dataSourceUrl);
                }
            }
            // This runs whatever the paused check found: a song with a non-empty command starts a
            // photo MV and sends the song id as a message, with both other arguments null.
            if (tvControllerService != null && currentSong != null && !StringUtils4.isEmpty(currentSong.getCommand())) {
                tvControllerService.startPhotoMv(currentSong.getCommand());
                tvControllerService.sendTvMessage(String.valueOf(currentSong.getSongId()), null, null);
                tvControllerService.setLyricVisible(true);
            }
        }
    }

    /**
     * Removes one occurrence of the listener; a listener that is not in the list is ignored.
     */
    public void removeListener(LifecycleListener listener) {
        this.lifecycleListeners.remove(listener);
    }
}
