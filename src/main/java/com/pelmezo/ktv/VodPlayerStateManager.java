/*
 * Keeps the playback state of the active video player (mute, pause, tone, music and microphone
 * volume) and pushes changes to the player, the TV controller display and registered listeners.
 * Volume changes start in the VolumeManager singleton: the callback registered in the constructor
 * hands each change to the background executor, where handleVolumeType routes it to mic, tone or
 * music handling. Player calls run on the IO executor, and listener notification is then posted to
 * the background executor, so callers return before the change lands. Most player work is skipped
 * while no active player is set.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.syrilor.ktv.router.arouter.ITvControllerService;
import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TrackType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Also implements TrackListener, but its own callbacks below are empty; state flows out through
 * the three listener lists.
 */
public class VodPlayerStateManager extends AudioManager2 implements TrackListener {
    private static final String TAG = "VodPlayerStateManager";
    /**
     * Assigned in the constructor from VolumeManager.getInstance(); most volume methods log and
     * return 0 or nothing when it is null.
     */
    public VolumeManager volumeControlHelper;
    /**
     * Passed to the TV controller with each mic volume display; nothing in this class changes it.
     */
    public boolean micEnabled = true;
    /**
     * Set by setMute only after the player has been muted or unmuted; applyMusicVolumeIfActive
     * skips work while it is true.
     */
    public boolean muted = false;
    /**
     * Written by setPaused and passed to player listeners through onVisibilityChanged.
     */
    public boolean paused = false;
    /**
     * The lists are CopyOnWriteArrayLists, so notification loops iterate a snapshot while
     * listeners are added or removed on other threads; add does not check for duplicates, so a
     * listener added twice is called twice and remove drops one copy.
     */
    public List<TrackListener> playerListeners;
    public List<AudioChangeListener> volumeListeners;
    public List<AudioChangeListener> musicVolListeners;
    /**
     * Last value applied by applyMicVolume, starting at 0; used to tell whether the next value is
     * an increase and returned by getMicVolume.
     */
    public int micVolume;

    /**
     * Holder idiom: the instance is built when SingletonHolder is first loaded, which the JVM does
     * once and thread-safely, on the first call here.
     */
    public static VodPlayerStateManager getInstance() {
        return SingletonHolder.getInstanceHolder();
    }

    /**
     * Player the manager drives; replaced by setActivePlayer and read without locking by code
     * running on several executors.
     */
    public PlayerContract.IPlayerClient activePlayer;

    /**
     * Returns whatever the mic controller's increase() returns (0 with no helper) and then records
     * the step on the control panel action.
     */
    @Override
    public int micVolumeUp() {
        if (volumeControlHelper == null) {
            Logger3.error(TAG, " mVolumeControlHelper is null ");
            return 0;
        }
        int max = volumeControlHelper.getMicController().increase();
        ControlPanel.getInstance().getAction().micVolAdd();
        return max;
    }

    /**
     * Maps a song's stored database volume through the helper; applyVolumeToPlayer uses it for
     * song playback.
     */
    public int getDataBaseVolume(int currentValue) {
        if (volumeControlHelper == null) {
            Logger3.error(TAG, " mVolumeControlHelper is null ");
            return 0;
        }
        return volumeControlHelper.toDataBaseVolume(currentValue);
    }

    /**
     * Steps music volume up through the helper, then records the step on the control panel action.
     */
    @Override
    public void musicVolumeUp() {
        if (volumeControlHelper == null) {
            Logger3.error(TAG, " mVolumeControlHelper is null ");
            return;
        }
        volumeControlHelper.increaseMusicVolume();
        ControlPanel.getInstance().getAction().musicVolAdd();
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    /**
     * Used by applyVolumeRange to jump to a new bound with isPlay set to true.
     */
    public void setVolumeWithUi(int volume) {
        setVolumeInternal(volume, true);
    }

    /**
     * Synchronized with the other music volume setters; re-applies the helper's music volume
     * unless muted or no player is set, then clears any tone shift.
     */
    @Override
    synchronized public void refreshVolume() {
        applyMusicVolumeIfActive(getMusicVolume());
        resetTone();
    }

    /**
     * Does nothing when the current tone is already 0; otherwise resets the PlayerClientManager
     * tone and sets speed 0 on the player, telling only volumeListeners.
     */
    @Override
    public void resetTone() {
        int currTone = PlayerClientManager.getInstance().getTone();
        if (currTone != 0) {
            PlayerClientManager.getInstance().resetTone();
            applyToneToPlayer(0);
        }
    }

    /**
     * Registers the callback that VolumeManager uses to ask which volume type is active and to
     * report changes.
     */
    public final void initVolumeHelper() {
        volumeControlHelper = VolumeManager.getInstance();
        volumeControlHelper.setVolumeCallback(new VolumeManager.VolumeCallback() {

            @Override
            public int getVolumeType() {
                // Checks run in priority order: a running game gives 7 even for a broadcast song,
                // then a broadcast current song gives 3, then play state 0 gives 4, otherwise 1.
                int appState = ServiceLocator.getPlayService().getPlayState();
                OrderedSong currSong = ServiceLocator.getPlayService().getCurrentSong();
                if (ServiceLocator.getGameService().isGameRunning()) {
                    return 7;
                } else if (currSong != null && currSong.isBroadCast()) {
                    return 3;
                } else if (appState == 0) {
                    return 4;
                }
                return 1;
            }

            // Returns vol unchanged right away; the actual apply runs later on the background
            // executor, so the helper is not held up by player or UI calls.
            @Override
            public int onVolumeChanged(int vol, int volType, boolean isNeedApply) {
                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        handleVolumeType(vol, volType, isNeedApply);
                    }
                });
                return vol;
            }
        });
    }

    /**
     * Passes the pause flag to onVisibilityChanged of each player listener; setPaused calls it on
     * the background executor.
     */
    public void notifyPlayerListeners() {
        if (playerListeners != null) {
            for (TrackListener listener : playerListeners) {
                listener.onVisibilityChanged(paused);
            }
        }
    }

    /**
     * The lists are created before initVolumeHelper so they exist before the helper can call back.
     */
    public VodPlayerStateManager() {
        playerListeners = new CopyOnWriteArrayList<>();
        volumeListeners = new CopyOnWriteArrayList<>();
        musicVolListeners = new CopyOnWriteArrayList<>();
        initVolumeHelper();
    }

    /**
     * The muted flag, TV mute icon and onEnabledChanged listeners are updated only after the
     * player mute has been applied; with no player this all runs at once on the caller's thread.
     */
    @Override
    public void setMute(final boolean mute) {
        runWithMute(mute, new Task2() {
            @Override
            public void execute() {
                muted = mute;
                ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
                if (tvControllerService != null) {
                    tvControllerService.showMute(muted);
                }
                if (playerListeners != null) {
                    for (TrackListener listener : playerListeners) {
                        listener.onEnabledChanged(mute);
                    }
                }
            }
        });
    }

    /**
     * Runs on the IO executor and updates state only when the player reports success; with no
     * player pauseOrResume returns false and nothing changes.
     */
    @Override
    public void setPlayerPaused(final boolean pause) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (pauseOrResume(pause)) {
                    setPaused(pause);
                }
            }
        });
    }

    /**
     * Updates state without touching the player, so it fits after the player has already paused or
     * resumed.
     */
    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
        ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
        // XuAnMuHolder is paused or resumed only when the TV controller service is available.
        if (this.paused) {
            if (tvControllerService != null) {
                tvControllerService.showPause();
                XuAnMuHolder.getInstance().pause();
            }
        } else {
            if (tvControllerService != null) {
                tvControllerService.showResume();
                XuAnMuHolder.getInstance().resume();
            }
        }
        // The control panel gets the new paused value on every call, with or without a TV
        // controller.
        ControlPanel.getInstance().getAction().switchPlay(paused);
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                notifyPlayerListeners();
                ITvControllerService service = ServiceLocator.getTvControllerService();
                // Inside this Runnable paused is the method parameter, not the field, so a later
                // setPaused call cannot change which branch this one takes.
                if (!paused && service != null) {
                    service.setTvFlag(false);
                }
            }
        });
    }

    /**
     * Lights are switched before the player call: brightLight(false) before pausing,
     * LightCodeManager.onResume before resuming; the result is whatever the player returns.
     */
    public final boolean pauseOrResume(final boolean pause) {
        if (activePlayer != null) {
            ICenterControlService iCenterControlService = ServiceLocator.getCenterControlService();
            boolean result;
            if (pause) {
                iCenterControlService.brightLight(false);
                result = activePlayer.pause();
            } else {
                LightCodeManager.getInstance().onResume();
                result = activePlayer.resume();
            }
            return result;
        }
        return false;
    }

    /**
     * Used for volume type 6: sets speed to the tone value, shows it on the TV controller and
     * notifies both listener lists; returns false and does nothing without a player.
     */
    public final boolean applyTone(int vol) {
        if (null != activePlayer) {
            activePlayer.setSpeed(vol);
            ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
            if (tvControllerService != null) {
                tvControllerService.showTone(vol);
            }
            if (volumeListeners != null) {
                for (AudioChangeListener listener : volumeListeners) {
                    listener.onToneChanged(vol);
                }
            }
            if (musicVolListeners != null) {
                for (AudioChangeListener listener : musicVolListeners) {
                    listener.onToneChanged(vol);
                }
            }
            return true;
        }
        return false;
    }


    /**
     * Lighter form used by tone stepping and resetTone: no TV display, and only volumeListeners
     * are told.
     */
    public void applyToneToPlayer(int tone) {
        if (activePlayer == null) {
            return;
        }
        activePlayer.setSpeed(tone);
        if (volumeListeners != null) {
            for (AudioChangeListener listener : volumeListeners) {
                listener.onToneChanged(tone);
            }
        }
    }

    /**
     * Ignores null; removes one occurrence of the listener if present.
     */
    @Override
    public void removePlayerListener(TrackListener listener) {
        if (playerListeners != null && listener != null) {
            playerListeners.remove(listener);
        }
    }


    @Override
    public void removeMusicVolListener(AudioChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (musicVolListeners != null) {
            musicVolListeners.remove(listener);
        }
    }

    @Override
    public void removeVolumeListener(AudioChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (volumeListeners != null) {
            volumeListeners.remove(listener);
        }
    }

    /**
     * Ignores null and recreates the list if it was set to null.
     */
    @Override
    public void addPlayerListener(TrackListener listener) {
        if (listener == null) {
            return;
        }
        if (playerListeners == null) {
            playerListeners = new CopyOnWriteArrayList<>();
        }
        playerListeners.add(listener);
    }

    /**
     * Sends a one-byte command to the center control service, then applies the tone returned by
     * PlayerClientManager.previousTone() to the player.
     */
    @Override
    public void previousTone() {
        ICenterControlService service = ServiceLocator.getCenterControlService();
        service.sendCenterBytes(new byte[]{(byte) 0x08});
        applyToneToPlayer(PlayerClientManager.getInstance().previousTone());
    }

    @Override
    public void addVolumeListener(AudioChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (volumeListeners == null) {
            volumeListeners = new CopyOnWriteArrayList<>();
        }
        volumeListeners.add(listener);
    }

    @Override
    public void setVolumeControl(int volControl) {
        volumeControlHelper.setVolumeControl(volControl);
    }

    /**
     * Skips when no player is set; unlike applyMusicVolumeIfActive it applies even while muted.
     */
    @Override
    synchronized public void setMusicVolume(int volume) {
        if (activePlayer == null) {
            Logger3.error(TAG, " mActivePlayer is null ");
            return;
        }
        applyMusicVolume(volume, false);
    }

    synchronized public void applyMusicVolumeIfActive(int volume) {
        if (activePlayer == null || isMuted()) {
            Logger3.error(TAG, " mActivePlayer is null ");
            return;
        }
        applyMusicVolume(volume, false);
    }

    @Override
    public int getMicVolume() {
        return micVolume;
    }

    /**
     * isAdd is true only for a strict increase: stored 10 and vol 12 gives true, vol 10 or 8 gives
     * false. The field is updated before the display task is queued, and listeners are called on
     * the caller's thread, possibly before the TV shows the value.
     */
    @Override
    public final void applyMicVolume(final int vol) {
        boolean isAdd = false;
        try {
            if (this.micVolume < vol) {
                isAdd = true;
            }
            this.micVolume = vol;
            final boolean flag = isAdd;
            ExecutorProvider.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
                    if (tvControllerService != null) {
                        tvControllerService.showMicVol(vol, micEnabled, flag);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (volumeListeners != null) {
            for (AudioChangeListener listener : volumeListeners) {
                listener.onMicVolChanged(isAdd, vol);
            }
        }
        if (musicVolListeners != null) {
            for (AudioChangeListener listener : musicVolListeners) {
                listener.onMicVolChanged(isAdd, vol);
            }
        }
    }

    /**
     * Returns the mic controller's decrease() result (0 with no helper), then records the step on
     * the control panel action.
     */
    @Override
    public int micVolumeDown() {
        if (volumeControlHelper == null) {
            Logger3.error(TAG, " mVolumeControlHelper is null ");
            return 0;
        }
        int min = volumeControlHelper.getMicController().decrease();
        ControlPanel.getInstance().getAction().micVolDecrease();
        return min;
    }


    /**
     * With no player the task runs at once on the caller's thread; otherwise the player is muted
     * on the IO executor and the task is then posted to the background executor, so it runs after
     * setMute on the player.
     */
    public final void runWithMute(final boolean mute, final Task2 task) {
        if (activePlayer == null) {
            if (task != null) {
                task.execute();
            }
            return;
        }
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                activePlayer.setMute(mute);
                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (task != null) {
                            task.execute();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void musicVolumeDown() {
        if (volumeControlHelper == null) {
            Logger3.error(TAG, " mVolumeControlHelper is null ");
            return;
        }
        volumeControlHelper.decreaseMusicVolume();
        ControlPanel.getInstance().getAction().musicVolDecrease();
    }

    /**
     * Reads from the helper on each call; returns 0 without it.
     */
    @Override
    public int getMusicVolume() {
        if (volumeControlHelper == null) {
            Logger3.error(TAG, " mVolumeControlHelper is null ");
            return 0;
        }
        return volumeControlHelper.getMusicVolume();
    }

    @Override
    public void addMusicVolListener(AudioChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (musicVolListeners == null) {
            musicVolListeners = new CopyOnWriteArrayList<>();
        }
        musicVolListeners.add(listener);
    }

    /**
     * Reads the mic controller's volume from the helper, while getMicVolume returns the cached
     * field.
     */
    @Override
    public int getCurrentVolume() {
        if (volumeControlHelper == null) {
            Logger3.error(TAG, " mVolumeControlHelper is null ");
            return 0;
        }
        return volumeControlHelper.getMicController().getVolume();
    }

    /**
     * No locking: work already queued on the executors reads the field when it runs, so it may act
     * on the new player.
     */
    @Override
    public void setActivePlayer(PlayerContract.IPlayerClient player) {
        this.activePlayer = player;
    }

    /**
     * TrackListener callbacks are ignored here.
     */
    @Override
    public void onTrackChanged(TrackType type) {
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public void onEnabledChanged(boolean isEnabled) {
    }

    @Override
    public void onVolumeChanged(int volume) {
    }

    /**
     * Fans a track change out to player listeners on the caller's thread.
     */
    @Override
    public void notifyTrackChanged(TrackType type) {
        if (playerListeners != null) {
            for (TrackListener listener : playerListeners) {
                listener.onTrackChanged(type);
            }
        }
    }

    @Override
    public void setTrackDisplay(TrackType type, boolean show) {
        ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
        switch (type) {
            case ORIGINAL:
                if (tvControllerService != null) {
                    tvControllerService.showAccompany(show);
                }
                break;
            case ACCOMPANY:
                if (tvControllerService != null) {
                    tvControllerService.showOrigin(show);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public AudioState getAudioState() {
        return null;
    }

    /**
     * Both listener lists get onMusicVolChanged with the requested volume, even for songs where
     * the player received the mapped database volume instead.
     */
    public final void applyMusicVolume(int volume, boolean isPlay) {
        applyVolumeToPlayer(volume, new Task2() {
            @Override
            public void execute() {
                if (volumeListeners != null) {
                    for (AudioChangeListener listener : volumeListeners) {
                        listener.onMusicVolChanged(volume);
                    }
                }
                if (musicVolListeners != null) {
                    for (AudioChangeListener listener : musicVolListeners) {
                        listener.onMusicVolChanged(volume);
                    }
                }

            }
        }, isPlay);

    }

    @Override
    public void onBalanceChanged(int balance) {
    }

    @Override
    public void onEqualizerChanged(int position) {
    }

    /**
     * Hands the value and the isPlay flag to the helper.
     */
    @Override
    public void setVolumeInternal(int volume, boolean isPlay) {
        if (volumeControlHelper == null) {
            Logger3.error(TAG, " mVolumeControlHelper is null ");
            return;
        }
        volumeControlHelper.setVolume(volume, isPlay);
    }

    /**
     * Sets the helper's range first, then moves the volume to the chosen bound with display: with
     * range 10..80, useMin true sets 10 and false sets 80.
     */
    @Override
    public void applyVolumeRange(boolean useMin, int min, int max) {
        if (volumeControlHelper == null) {
            Logger3.error(TAG, " mVolumeControlHelper is null ");
            return;
        }
        volumeControlHelper.setVolumeRange(min, max);
        if (useMin) {
            setVolumeWithUi(min);
        } else {
            setVolumeWithUi(max);
        }
    }

    /**
     * Same flow as previousTone, with a different one-byte command and
     * PlayerClientManager.nextTone().
     */
    @Override
    public void nextTone() {
        ICenterControlService service = ServiceLocator.getCenterControlService();
        service.sendCenterBytes(new byte[]{(byte) 0x0A});
        applyToneToPlayer(PlayerClientManager.getInstance().nextTone());
    }

    /**
     * Delegates to PlayerClientManager with the second argument false.
     */
    @Override
    public void setSoundEffect(TuneItem item) {
        PlayerClientManager.getInstance().setSoundEffect(item, false);
    }

    /**
     * Sets the mic controller volume through the helper; skips with a log when there is no helper.
     */
    @Override
    public void setMicVolume(int volume) {
        if (volumeControlHelper == null) {
            Logger3.error(TAG, " mVolumeControlHelper is null ");
            return;
        }
        volumeControlHelper.getMicController().setVolume(volume);
    }

    /**
     * Returns true whether or not a player is set.
     */
    @Override
    public boolean switchTrack(TrackType trackType, int currentIndex, int nextIndex) {
        if (activePlayer != null) {
            activePlayer.switchTrack(trackType, currentIndex, nextIndex);
        }
        return true;
    }

    public static class SingletonHolder {
        public static final VodPlayerStateManager INSTANCE = new VodPlayerStateManager();

        public static VodPlayerStateManager getInstanceHolder() {
            return INSTANCE;
        }
    }

    // Volume type 5 is the microphone, 6 the tone; any other type is applied as music volume when it is the active one
    public final void handleVolumeType(int vol, int volType, boolean isNeedApply) {
        // Runs on the background executor from the helper callback. A music type that is not the
        // helper's active type is dropped: with active type 1, a change reported as 4 is logged
        // and ignored.
        Logger3.info(TAG, " handleVolumeType vol " + vol + " volType " + volType);
        switch (volType) {
            case 5:
                applyMicVolume(vol);
                break;
            case 6:
                applyTone(vol);
                break;
            default:
                if (VolumeManager.getInstance().getActiveVolumeType() == volType) {
                    applyMusicVolume(vol, isNeedApply);
                }
                break;
        }
    }

    /**
     * Runs on the IO executor; the listener task is posted to the background executor afterward
     * even when no player is set.
     */
    public final void applyVolumeToPlayer(final int volume, final Task2 task, final boolean isPlay) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (activePlayer != null) {
                    int vol = volume;
                    PlayerParams params = activePlayer.getParams();
                    // Songs use their stored database volume mapped through the volume helper
                    if (params != null && params.isSong) {
                        vol = params.dataBaseVol;
                        vol = getDataBaseVolume(vol);
                    }
                    // Example: volume 30 for a song whose dataBaseVol is 50 sets the player to
                    // getDataBaseVolume(50), while the TV display below still shows 30.
                    activePlayer.setVolume(vol);
                }
                if (isPlay) {
                    ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
                    if (tvControllerService != null) {
                        tvControllerService.showVolume(volume);
                    }
                }
                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (task != null) {
                            task.execute();
                        }
                    }
                });
            }
        });
    }
}
