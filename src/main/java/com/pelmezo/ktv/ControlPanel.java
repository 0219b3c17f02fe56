package com.pelmezo.ktv;

/**
 * The box's control side as the player sees it: who controls it now (the screen or a phone), the
 * control bar's track display, and the listener told of pause and volume changes (it keeps the
 * control bar and the center control in step).
 */
public class ControlPanel {
    private static final String TAG = "ControlPanel";

    public volatile ControlSource source = ControlSource.VOD;
    public final ControlBar controlBar = new ControlBar();
    public final Listener listener = new Listener();

    public static class SingletonHolder {
        public static final ControlPanel INSTANCE = new ControlPanel();
    }

    public static ControlPanel getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setSource(ControlSource source) {
        this.source = source;
    }

    public ControlBar getControlBar() {
        return controlBar;
    }

    public Listener getListener() {
        return listener;
    }

    /**
     * The control bar's track button, driven through the "play_control_bar_ui" channel.
     */
    public static class ControlBar {
        public void setOriginalTrack(boolean original) {
            LiveEventBus.get().with("play_control_bar_ui", ControlBarState.class)
                    .postValue(original ? ControlBarState.ORIGINAL : ControlBarState.ACCOMPANY);
        }
    }

    /**
     * Told of the player's pause and volume changes.
     */
    public static class Listener {
        /**
         * The play button offers the other state: PLAY while paused, PAUSE while playing.
         */
        public void onPauseChanged(boolean paused) {
            LiveEventBus.get().with("play_control_bar_ui", ControlBarState.class)
                    .postValue(paused ? ControlBarState.PLAY : ControlBarState.PAUSE);
        }

        public void onVolumeReset() {
            syncCenterVolume();
        }

        public void onVolumeHelperReset() {
            syncCenterVolume();
        }

        public void onMaxVolumeQueried() {
            Logger3.d(TAG, "max volume queried");
        }

        public void onMinVolumeQueried() {
            Logger3.d(TAG, "min volume queried");
        }

        private void syncCenterVolume() {
            if (ServiceLocator.getCenterControlService() != null) {
                ServiceLocator.getCenterControlService().syncVolume();
            }
        }
    }
}
