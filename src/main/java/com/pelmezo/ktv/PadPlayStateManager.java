/*
 * A playback-state manager for a pad that drives a remote box over HTTP. Most control methods only
 * send a command string through HttpClient; onPlayCommand later fetches box info, and
 * handlePlayControl applies the box's reported values on a background executor to the paused flag,
 * the listeners and the device services. Volume changes reported by VolumeManager arrive through
 * the callback registered in initVolumeHelper and are routed by handleVolumeType. TrackListener
 * callbacks receive pause and track changes, and the two AudioChangeListener lists receive music,
 * mic and tone changes.
 */
package com.pelmezo.ktv;

import com.syrilor.lib_common.entity.box.LightEntity;
import com.syrilor.lib_common.entity.box.PartyEntity;
import com.syrilor.lib_common.entity.box.PlayControlEntity;
import com.syrilor.lib_common.entity.box.ResponseBoxInfoEntity;
import com.pelmezo.player.video.TrackType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PadPlayStateManager extends BasePlayStateManager {

    private static final String TAG = "PadPlayStateManager";

    public boolean active = false;

    /**
     * Set only from the box's pausePlay flag in handlePlayControl, where 1 means paused. It is
     * read by isPaused and passed to onVisibilityChanged in notifyCallbacks.
     */
    public boolean paused = false;

    /**
     * A CopyOnWriteArrayList, so callbacks can be added or removed on another thread while
     * handlePlayControl iterates them on the background executor, without a
     * ConcurrentModificationException.
     */
    public List<TrackListener> callbacks = new CopyOnWriteArrayList<>();

    public List<AudioChangeListener> volumeListeners = new ArrayList<>();
    /**
     * Notified alongside volumeListeners for music, mic and tone changes from applyTone. setTone
     * and its listener loop reach volumeListeners only.
     */
    public List<AudioChangeListener> extraListeners = new ArrayList<>();

    /**
     * Taken from the VolumeManager singleton in the constructor. The mic and music getters check
     * it for null and return 0 when it is missing.
     */
    public VolumeManager volumeControlHelper;

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, which happens
     * on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final PadPlayStateManager INSTANCE = new PadPlayStateManager();

        public static PadPlayStateManager getInstance() {
            return INSTANCE;
        }
    }

    public static PadPlayStateManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Registers the VolumeManager callback, so volume changes start reaching this instance's
     * listeners as soon as it is built.
     */
    public PadPlayStateManager() {
        initVolumeHelper();
    }


    /**
     * A null listener is ignored, and the list is recreated if the public field was set to null.
     * Duplicates are not filtered, so a listener added twice receives each event twice.
     */
    @Override
    public void addVolumeListener(AudioChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (volumeListeners == null) {
            volumeListeners = new ArrayList<>();
        }

        volumeListeners.add(listener);
    }

    @Override
    public void removeVolumeListener(AudioChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (volumeListeners == null) {
            return;
        }

        // List.remove drops only the first occurrence of a listener that was added more than once.
        volumeListeners.remove(listener);
    }

    @Override
    public void addCallback(TrackListener callback) {
        if (callback == null) {
            return;
        }
        if (callbacks == null) {
            callbacks = new CopyOnWriteArrayList<>();
        }

        // As with volume listeners, null is ignored and duplicates are kept.
        callbacks.add(callback);
    }

    @Override
    public void removeCallback(TrackListener callback) {
        if (callbacks == null || callback == null) {
            return;
        }
        callbacks.remove(callback);
    }

    @Override
    public boolean setTrack(TrackType trackType, int seekTo, int speed) {
        AppLogger.debug(TAG, " innerSetTrack  trackType " + trackType);
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            String trackTypeStr = "accompany";
            switch (trackType) {
                case ORIGINAL:
                    trackTypeStr = "original";
                    break;
                default:
                    break;
            }
            HttpClient.getInstance().sendCommand(trackTypeStr);

        }

        return true;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setRepeat(boolean repeat) {

    }

    @Override
    public void setLoop(boolean enabled, int start, int end) {
        AppLogger.warn(TAG, " Unsurpport ");
    }

    @Override
    public void setVolume(int vol) {
        AppLogger.warn(TAG, " Unsurpport ");
    }

    @Override
    public void decreaseVol() {
        AppLogger.debug(TAG, " decreaseVol ");
        // Each volume step goes to two places: the command to the box and the matching action on
        // the local control panel.
        HttpClient.getInstance().sendCommand("musicvoldecrease");
        ControlPanel.getInstance().getAction().musicVolDecrease();
    }

    @Override
    public void increaseVol() {
        AppLogger.debug(TAG, " increaseVol ");
        HttpClient.getInstance().sendCommand("musicvolincrease");
        ControlPanel.getInstance().getAction().musicVolAdd();
    }

    @Override
    public void setMicVol(int vol) {
        if (volumeControlHelper == null) {
            AppLogger.error(TAG, " mVolumeControlHelper is null ");
            return;
        }

        volumeControlHelper.getMicController().setVolume(vol);
        notifyMicVolChanged(vol);
    }

    @Override
    public int getMicVolume() {
        if (volumeControlHelper == null) {
            AppLogger.error(TAG, " mVolumeControlHelper is null ");
            return 0;
        }
        return volumeControlHelper.getMicController().getVolume();
    }

    @Override
    public int increaseMicVol() {
        AppLogger.debug(TAG, " increaseMicVol ");
        HttpClient.getInstance().sendCommand("micvolincrease");
        ControlPanel.getInstance().getAction().micVolAdd();
        return 0;
    }

    @Override
    public int decreaseMicVol() {
        AppLogger.debug(TAG, " decreaseVolMicVol ");
        HttpClient.getInstance().sendCommand("micvoldecrease");
        return 0;
    }

    @Override
    public AudioState getPlayerConfig() {
        return null;
    }

    @Override
    public int getMusicVolume() {
        if (volumeControlHelper == null) {
            AppLogger.error(TAG, " mVolumeControlHelper is null ");
            return 0;
        }
        return volumeControlHelper.getMusicVolume();
    }

    @Override
    public synchronized void setMicVolume(int vol) {
        AppLogger.warn(TAG, " Unsurpport ");
    }

    @Override
    public void setMuted(boolean isMute) {

    }

    @Override
    public void setPaused(boolean paused) {
        AppLogger.info(TAG, " setPaused " + paused);
        String action = paused ? "pause" : "play";
        HttpClient.getInstance().sendCommand(action);
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void cutSong() {
        HttpClient.getInstance().sendCommand("cutsong");
    }

    @Override
    public void replay() {
        HttpClient.getInstance().sendCommand("replay");
    }

    @Override
    public void increaseTone() {
        AppLogger.debug(TAG, " increaseTone ");
        HttpClient.getInstance().sendCommand("tuneincrease");
    }

    @Override
    public void decreaseTone() {
        AppLogger.debug(TAG, " decreaseTone ");
        HttpClient.getInstance().sendCommand("tunedecrease");
    }

    @Override
    public void setKeyShift(int direction) {
        AppLogger.warn(TAG, " Unsurpport ");
    }

    @Override
    public void setEcho(int echoLevel) {
        AppLogger.warn(TAG, " Unsurpport ");
    }

    @Override
    public void setEffect(int reverbLevel) {
        AppLogger.warn(TAG, " Unsurpport ");
    }

    @Override
    public void setVocalMode(int mode, boolean saveOnly) {
        AppLogger.warn(TAG, " Unsurpport ");
    }

    @Override
    public void setSoundEffect(TuneItem item) {
        PlayerClientManager.getInstance().setSoundEffect(item, false);
    }

    /**
     * Sets the tone through PlayerClientManager and notifies volumeListeners only. Unlike
     * applyTone, it neither shows the tone on the TV controller nor reaches extraListeners.
     */
    public void setTone(int tuneValue) {
        PlayerClientManager.getInstance().setTone(tuneValue);

        if (volumeListeners != null) {
            for (AudioChangeListener l : volumeListeners) {
                l.onToneChanged(tuneValue);
            }
        }

    }

    @Override
    public void onTrackEnabled(TrackType trackType, boolean enabled) {
        AppLogger.warn(TAG, " ");
    }

    @Override
    public synchronized void resetState() {
        AppLogger.warn(TAG, " Unsurpport ");
    }

    @Override
    public void onPlayCommand(String command) {
        syncPlayState(command);
    }

    /**
     * Asynchronous: a successful non-null response is handed to handlePlayControl together with
     * the command. A null response or an error is only logged, so local state stays as it was.
     */
    public void syncPlayState(final String command) {
        HttpClient.getInstance().requestBoxInfo(new Callback<ResponseBoxInfoEntity>() {
            @Override
            public void onSuccess(ResponseBoxInfoEntity data) {
                AppLogger.debug(TAG, " syncPlayState  onSuccess ");
                if (data != null) {
                    handlePlayControl(data, command);
                } else {
                    AppLogger.warn(TAG, " syncPlayState  onSuccess data null");
                }
            }

            @Override
            public void onError(String errorMsg) {
                AppLogger.error(TAG, " syncPlayState onError :" + errorMsg);
            }
        });

    }

    public void notifyCallbacks() {
        // Reads the field once into a local, so the loop keeps using one list even if the field is
        // reassigned meanwhile.
        List<TrackListener> callbacks = this.callbacks;
        if (callbacks != null) {
            for (TrackListener cb : callbacks) {
                cb.onVisibilityChanged(paused);
            }
        }
    }

    @Override
    public void notifyTrackType(TrackType trackType) {

        List<TrackListener> cbs = this.callbacks;
        if (cbs != null) {
            for (TrackListener cb : cbs) {
                cb.onTrackChanged(trackType);
            }
        }

    }

    public final void initVolumeHelper() {
        // The callback returns the volume unchanged at once and leaves the routing to a background
        // task. getVolumeType reports type 1 to VolumeManager.
        volumeControlHelper = VolumeManager.getInstance();
        volumeControlHelper.setVolumeCallback(new VolumeManager.VolumeCallback() {
            @Override
            public int onVolumeChanged(int volume, int volType, boolean saveVol) {
                // The listener work runs off the caller's thread. The lambda captures this call's
                // volume, type and flag.
                ExecutorProvider.getBackgroundExecutor().execute(() -> handleVolumeType(volume, volType, saveVol));

                return volume;
            }

            @Override
            public int getVolumeType() {
                return 1;
            }
        });

    }

    /**
     * With the branches below, volType 5 and vol 30 call notifyMicVolChanged(30). Type 3 reaches
     * the music listeners only while VolumeManager's active type is also 3; otherwise it is
     * dropped.
     */
    public final void handleVolumeType(int vol, int volType, boolean isByUserAction) {
        AppLogger.info(TAG, " handleVolumeType vol " + vol + " volType " + volType);
        // 5 is the mic volume, 6 the tone; any other type counts only when it is the current music volume type
        switch (volType) {
            case 5:
                notifyMicVolChanged(vol);
                break;
            case 6:
                applyTone(vol);
                break;
            default:
                if (VolumeManager.getInstance().getActiveVolumeType() == volType) {
                    notifyMusicVolChanged(vol, isByUserAction);
                }
                break;
        }
    }

    public final boolean applyTone(int vol) {
        // Shows the new tone on the TV controller, then notifies volumeListeners followed by
        // extraListeners. It returns true in every case.
        ServiceLocator.getTvControllerService().showTone(vol);

        List<AudioChangeListener> volumeListeners = this.volumeListeners;
        if (volumeListeners != null) {
            for (AudioChangeListener l : volumeListeners) {
                l.onToneChanged(vol);
            }
        }

        List<AudioChangeListener> extraListeners = this.extraListeners;
        if (extraListeners != null) {
            for (AudioChangeListener l : extraListeners) {
                l.onToneChanged(vol);
            }
        }
        return true;
    }

    public final void notifyMusicVolChanged(int vol, boolean setHardwareDirect) {
        // volumeListeners are notified before extraListeners.
        List<AudioChangeListener> volumeListeners = this.volumeListeners;
        if (volumeListeners != null) {
            for (AudioChangeListener l : volumeListeners) {
                l.onMusicVolChanged(vol);
            }
        }

        List<AudioChangeListener> extraListeners = this.extraListeners;
        if (extraListeners != null) {
            for (AudioChangeListener l : extraListeners) {
                l.onMusicVolChanged(vol);
            }
        }
    }

    public final void notifyMicVolChanged(int vol) {
        // Every listener receives false as the first argument, followed by the volume.
        List<AudioChangeListener> volumeListeners = this.volumeListeners;
        if (volumeListeners != null) {
            for (AudioChangeListener l : volumeListeners) {
                l.onMicVolChanged(false, vol);
            }
        }

        List<AudioChangeListener> extraListeners = this.extraListeners;
        if (extraListeners != null) {
            for (AudioChangeListener l : extraListeners) {
                l.onMicVolChanged(false, vol);
            }
        }

    }

    public final void handlePlayControl(ResponseBoxInfoEntity result, String command) {
        // All handling runs as a background task. A null result or a missing play-control section
        // ends it at once, even for branches that read other parts of the response. A null command
        // would throw NullPointerException at the string switch inside the task.
        ExecutorProvider.getBackgroundExecutor().execute(() -> {
            if (result == null) {
                return;
            }
            PlayControlEntity controlEntity = result.getPlayControl();
            AppLogger.debug(TAG, " result =  " + result);
            if (controlEntity == null) {
                return;
            }
            // Unrecognized commands reach default and change nothing.
            switch (command) {
                case "allinfo": {
                    // Only pausePlay == 1 counts as paused; any other value, such as 0, means
                    // playing.
                    paused = controlEntity.getPausePlay() == 1;
                    notifyCallbacks();

                    int musicVol = controlEntity.getMusicVol();
                    // Listeners hear the music volume before VolumeManager is updated with it,
                    // passing false as the second argument.
                    notifyMusicVolChanged(musicVol, true);
                    VolumeManager volumeManager = VolumeManager.getInstance();
                    volumeManager.setVolume(musicVol, false);

                    int originalAccompany = controlEntity.getOriginalAccompany();
                    // A value of 2 selects ACCOMPANY, and any other value, such as 1 or 0, selects
                    // ORIGINAL.
                    TrackType bgTrackType = originalAccompany == 2 ? TrackType.ACCOMPANY : TrackType.ORIGINAL;
                    notifyTrackType(bgTrackType);
                    setMicVol(controlEntity.getMicVol());
                    setTone(controlEntity.getTuneVol());

                    LightEntity lightEntity = result.getLight();
                    if (lightEntity != null) {
                        int position = lightEntity.getPosition();
                        // Negative or out-of-range positions are skipped, so a bad index from the
                        // box never reaches selectLight.
                        if (position >= 0 && position < LightCodeManager.getInstance().getLights().size()) {
                            LightCodeManager.getInstance().selectLight(position, true);
                        }
                    }
                    // Each call queues a separate background task with the same response instead
                    // of running inline, so the sound-effect and party-mode updates come after the
                    // rest of "allinfo".
                    handlePlayControl(result, "soundeffect");
                    handlePlayControl(result, "vodpartymode");

                    break;
                }
                case "play":
                case "pause": {
                    paused = controlEntity.getPausePlay() == 1;
                    notifyCallbacks();
                    break;
                }
                case "replay":
                // Replay and cut-song responses refresh only the tone.
                case "cutsong":
                    setTone(controlEntity.getTuneVol());
                    break;
                case "musicvoldecrease":
                case "musicvolincrease":

                    notifyMusicVolChanged(controlEntity.getMusicVol(), true);
                    VolumeManager volumeManager = VolumeManager.getInstance();
                    volumeManager.setVolume(controlEntity.getMusicVol(), false);

                    break;
                case "micvolincrease":
                case "micvoldecrease":
                    setMicVol(controlEntity.getMicVol());
                    break;
                case "tuneincrease":
                case "tunedecrease":
                    setTone(controlEntity.getTuneVol());
                    break;
                case "soundeffect":
                    if (result.getSoundEffect() == null) {
                        break;
                    }
                    // The effect is looked up by its name from the box. A name that
                    // TuneItem.fromName does not resolve gives null and skips the update.
                    TuneItem effect = TuneItem.fromName(result.getSoundEffect().getSoundEffectName());
                    if (effect != null) {
                        PlayerClientManager.getInstance().setSoundEffect(effect, false);
                    }
                    break;
                case "original":
                case "accompany":
                    int originalAccompany = controlEntity.getOriginalAccompany();
                    TrackType bgTrackType = originalAccompany == 2 ? TrackType.ACCOMPANY : TrackType.ORIGINAL;
                    notifyTrackType(bgTrackType);
                    break;
                case "vodpartymode": {
                    PartyEntity partyEntity = result.getParty();
                    if (partyEntity == null) {
                        break;
                    }
                    PlayControlState.Builder builder = new PlayControlState.Builder();
                    // The four controls are enabled only when the party type is 0. For example,
                    // type 2 disables all four and sets the BIRTHDAY theme.
                    builder.setPlayPauseEnabled(partyEntity.getPartyType() == 0);
                    builder.setCutSongEnabled(partyEntity.getPartyType() == 0);
                    builder.setReplayEnabled(partyEntity.getPartyType() == 0);
                    builder.setTrackSwitchEnabled(partyEntity.getPartyType() == 0);
                    PlayControlState state = builder.build();
                    int partyType = partyEntity.getPartyType();
                    // Types outside 0 to 3 leave the theme as it is, but the control state is
                    // still posted below.
                    switch (partyType) {
                        case 1:
                            ServiceLocator.getPartyService().setPartyTheme(BirthdayPropose.ELECTRONIC_MUSIC);
                            break;
                        case 2:
                            ServiceLocator.getPartyService().setPartyTheme(BirthdayPropose.BIRTHDAY);
                            break;
                        case 3:
                            ServiceLocator.getPartyService().setPartyTheme(BirthdayPropose.PROPOSE);
                            break;
                        case 0:
                            ServiceLocator.getPartyService().setPartyTheme(null);
                            break;
                    }
                    // Runs for every non-null party entity, whatever its type.
                    AppEventBus.get().with("play_control_enable", PlayControlState.class).postValue(state);
                    ServiceLocator.getPlayService().updateState("selected");
                    break;
                }
                case "selectlight": {
                    LightEntity lightEntity = result.getLight();
                    if (lightEntity != null) {
                        // The breath-screen state is applied and broadcast only on displays that
                        // support it.
                        if (DisplayUtils.isBreathScreenSupported()) {
                            ServiceLocator.getCenterControlService().setBreathScreenOn(lightEntity.isXiPing());
                            AppEventBus.get().with("refresh_screen_light_state", Boolean.class).postValue(lightEntity.isXiPing());
                        }

                        // The light count before the change; it is compared below to decide
                        // whether to post a refresh event.
                        int mode = ServiceLocator.getCenterControlService().getLightCount();

                        // A close value of 0 turns the lights off and clears the selection with
                        // index -1. A refresh event is posted only if the previous count was
                        // non-zero.
                        if (lightEntity.getClose() == 0) {
                            ServiceLocator.getCenterControlService().setLightsOffMode();

                            LightCodeManager.getInstance().selectLight(-1, true);
                            if (mode != 0) {
                                AppEventBus.get().with("refresh_space_light_count", Boolean.class).postValue(true);
                            }
                        } else {
                            // The count excludes one list entry. For example, a list of 5 gives
                            // count 4, which selects four-light mode.
                            int count = lightEntity.getLightList().size() - 1;
                            // Any count other than 4 selects eight-light mode. For example, a list
                            // of 3 gives count 2, and an empty list gives -1.
                            if (count == 4) {
                                ServiceLocator.getCenterControlService().setFourLightMode();
                            } else {
                                ServiceLocator.getCenterControlService().setEightLightMode();
                            }
                            // A refresh event is posted only when the new count differs from the
                            // previous one; for example, 4 after 8 posts it, and 4 after 4 does
                            // not.
                            if (mode != count) {
                                AppEventBus.get().with("refresh_space_light_count", Boolean.class).postValue(true);
                            }
                            int position = lightEntity.getPosition();
                            if (position >= 0 && position < LightCodeManager.getInstance().getLights().size()) {
                                LightCodeManager.getInstance().selectLight(position, true);
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        });
    }
}
