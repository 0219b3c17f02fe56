/*
 * Drives the play control state from the audio manager and the play service. bindPlayService posts
 * the current play, track and mute states to the "play_control_bar_ui" bus channel and registers
 * this model as player, volume and playlist listener; onCleared removes those registrations. The
 * listener callbacks then keep the control state, ordered song count and volume LiveData current,
 * while the button methods forward user actions to the services.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.WechatBaseBean;
import com.syrilor.ktv.feature.entity.song.DownloadProgressInfo;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.syrilor.lib_common.pad.sendcommand.padsendvod.bean.PadVolInfo;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.AudioChangeListener;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.AudioTrackSelector;
import com.pelmezo.ktv.ControlBarState;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.IntPair;
import com.pelmezo.ktv.JsonUtil;
import com.pelmezo.ktv.LiveDataBus;
import com.pelmezo.ktv.HttpClient;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongQueueListener;
import com.pelmezo.ktv.TrackListener;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.player.video.TrackType;

import org.jetbrains.annotations.NotNull;

public class PlayerControllerViewModel extends BaseViewModel implements TrackListener, AudioChangeListener, SongQueueListener {

    /**
     * Taken from LiveDataBus under "play_control_bar_ui" and not created here.
     */
    public MutableLiveData<ControlBarState> playControlState;
    public MutableLiveData<Integer> orderedSongCount = new MutableLiveData<>();
    public MutableLiveData<IntPair> volumeLive = new MutableLiveData<>();

    /**
     * The last volume change: second is 1 for music and 2 for mic, first is the level. Each change
     * is posted as its own pair, set on the main thread in order.
     */
    public IntPair volumeState = new IntPair();

    private void postVolume(int level, int source) {
        IntPair pair = new IntPair();
        pair.setSecond(source);
        pair.setFirst(level);
        new Handler(Looper.getMainLooper()).post(() -> volumeLive.setValue(pair));
    }

    public enum Enable {

    }

    public PlayerControllerViewModel(@NonNull @NotNull Application application) {
        super(application);
        playControlState = LiveDataBus.get().with("play_control_bar_ui", ControlBarState.class);
    }

    public void setVolume(int progress) {
        // The level goes into a PadVolInfo with type 0, which is turned into JSON and stored as
        // the data string of a WechatBaseBean; that bean is serialized again and sent as a
        // "volumechange" message with a null third argument.
        WechatBaseBean baseBean = new WechatBaseBean();
        PadVolInfo volInfo = new PadVolInfo();
        volInfo.setVolType(0);
        volInfo.setVol(progress);
        baseBean.setData(JsonUtil.toJson(volInfo));
        String msg = JsonUtil.toJson(baseBean);
        HttpClient.getInstance().send("volumechange", msg, null);
    }

    /**
     * Each control calls the play service and repeats the same action on the center control
     * service; cutSong and playNext have no repeat.
     */
    public void musicVolumeDown() {
        ServiceLocator.getPlayService().musicVolumeDown();
        ServiceLocator.getCenterControlService().syncMusicVolumeDown();
    }

    public void micVolumeDown() {
        ServiceLocator.getPlayService().micVolumeDown();
        ServiceLocator.getCenterControlService().syncMicVolumeDown();
    }

    public void micVolumeUp() {
        ServiceLocator.getPlayService().micVolumeUp();
        ServiceLocator.getCenterControlService().syncMicVolumeUp();
    }

    public void musicVolumeUp() {
        ServiceLocator.getPlayService().musicVolumeUp();
        ServiceLocator.getCenterControlService().syncMusicVolumeUp();
    }

    public void cutSong() {
        ServiceLocator.getPlayService().endPlay();
    }

    public void playNext() {
        ServiceLocator.getPlayService().playNext();
    }

    public void bindPlayService() {
        AudioManager2 audioManager2 = AudioManager2.getInstance();
        // Each state is posted as its opposite: playing posts PAUSE, paused posts PLAY,
        // accompaniment posts ORIGINAL, original posts ACCOMPANY, muted posts UN_MUTE and unmuted
        // posts MUTE.
        if (!audioManager2.isPaused()) {
            playControlState.postValue(ControlBarState.PAUSE);
        } else {
            playControlState.postValue(ControlBarState.PLAY);
        }
        // Track types other than ACCOMPANY and ORIGINAL post nothing.
        switch (AudioTrackSelector.getInstance().getTrackType()) {
            case ACCOMPANY:
                playControlState.postValue(ControlBarState.ORIGINAL);
                break;
            case ORIGINAL:
                playControlState.postValue(ControlBarState.ACCOMPANY);
                break;
        }
        if (audioManager2.isMuted()) {
            playControlState.postValue(ControlBarState.UN_MUTE);
        } else {
            playControlState.postValue(ControlBarState.MUTE);
        }
        audioManager2.addPlayerListener(this);
        audioManager2.addVolumeListener(this);
        IPlayService service = ServiceLocator.getPlayService();
        // A null play service skips the song count and the playlist callback, but the audio
        // listeners above are still added.
        if (service != null) {
            orderedSongCount.postValue(service.getPlayCount());
            service.addPlayListCallback(this);
        }
    }

    /**
     * The managers outlive this view model: once its screen is gone it leaves the listeners that
     * bindPlayService added.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        AudioManager2 audioManager2 = AudioManager2.getInstance();
        audioManager2.removePlayerListener(this);
        audioManager2.removeVolumeListener(this);
        IPlayService service = ServiceLocator.getPlayService();
        if (service != null) {
            service.removePlayListCallback(this);
        }
    }

    public void togglePause() {
        // The negation of isPaused() goes to setPlayEnabled: while paused it passes false, while
        // playing true.
        boolean push = AudioManager2.getInstance().isPaused();
        AppLogger.info("PlayerControllerViewModel", " paused " + push);
        ServiceLocator.getPlayService().setPlayEnabled(!push);
    }

    public void toggleVocalTrack() {
        ServiceLocator.getPlayService().toggleVocalTrack();
    }

    @Override
    public void onMusicVolChanged(int volume) {
        // volumeState is changed in place on the calling thread; only the separate pair built by
        // postVolume reaches volumeLive.
        volumeState.setSecond(1);
        volumeState.setFirst(volume);
        postVolume(volume, 1);
    }

    @Override
    public void onMicVolChanged(boolean opened, int barrage) {
        volumeState.setSecond(2);
        volumeState.setFirst(barrage);
        // The opened flag is stored only on volumeState; the pair posted to volumeLive carries
        // just the level and source 2.
        volumeState.setEnabled(opened);
        postVolume(barrage, 2);
    }

    @Override
    public void onOrderedSongAdded(int index) {

    }

    @Override
    public void onOrderedSongRemoved(int index, int size) {

    }

    @Override
    public void onOrderedSongCountChanged(int from, int to) {
        // Only the new count is posted; the previous count is ignored.
        orderedSongCount.postValue(to);
    }

    @Override
    public void onOrderedSongMoved(int moveFrom, int moveTo) {

    }

    @Override
    public void onRandomSortComplete() {

    }

    @Override
    public void onEnabledChanged(boolean isEnabled) {
        // True posts UN_MUTE and false posts MUTE, the same mapping bindPlayService uses for
        // isMuted().
        if (isEnabled) {
            playControlState.postValue(ControlBarState.UN_MUTE);
        } else {
            playControlState.postValue(ControlBarState.MUTE);

        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // The post is made from the background executor; visible posts PLAY and hidden posts
        // PAUSE, as bindPlayService does for the paused and playing cases.
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    playControlState.postValue(ControlBarState.PLAY);
                } else {
                    playControlState.postValue(ControlBarState.PAUSE);
                }
            }
        });

    }

    @Override
    public void onDownloadComplete() {

    }

    @Override
    public void onDownloadComplete(int index, String songId) {

    }

    @Override
    public void onDownloadProgressChange(DownloadProgressInfo info) {

    }

    @Override
    public void onTrackChanged(TrackType trackType) {

        // Same inverted mapping as bindPlayService; other track types post nothing.
        switch (trackType) {
            case ACCOMPANY:
                playControlState.postValue(ControlBarState.ORIGINAL);
                break;
            case ORIGINAL:
                playControlState.postValue(ControlBarState.ACCOMPANY);
                break;
        }
    }

    @Override
    public void onToneChanged(int i) {

    }
}
