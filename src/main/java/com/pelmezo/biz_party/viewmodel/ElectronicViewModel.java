/*
 * Drives a control screen. Dial presses become play-service volume steps that are mirrored to the
 * center-control service, albums come from a cache or the repository, and player, volume and
 * song-queue events are relayed into LiveData. registerListeners seeds playState and
 * orderedSongCount and then subscribes this object to the AudioManager2 and
 * SelectedSongListManager singletons; unregisterListeners drops those subscriptions. Volume events
 * pass through musicVolume and micVolume, which filter out repeats, and then through postVolume,
 * which hands each change to the main thread as a new pair.
 */
package com.pelmezo.biz_party.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.feature.entity.song.DownloadProgressInfo;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.ConfigOptions;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.TrackListener;
import com.pelmezo.ktv.AudioChangeListener;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.DjPlayerService;
import com.pelmezo.ktv.SelectedSongListManager;
import com.pelmezo.ktv.ControlBarState;
import com.pelmezo.ktv.ResultCallback12;
import com.pelmezo.ktv.ResourceCache;
import com.pelmezo.ktv.SongRepository5;
import com.pelmezo.ktv.SongQueueListener;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.IntPair;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.player.video.TrackType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ElectronicViewModel extends BaseViewModel implements TrackListener, AudioChangeListener, SongQueueListener {
    public MutableLiveData<Integer> orderedSongCount = new MutableLiveData<>();
    public MutableLiveData<List<Album>> albums = new MutableLiveData<>();
    public MutableLiveData<ControlBarState> playState = new MutableLiveData<>();
    /**
     * In each value, first is the new level and second the source: 1 for music and 2 for mic, as
     * onMusicVolChanged and onMicVolChanged set them.
     */
    public MutableLiveData<IntPair> volumeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> paused = new MutableLiveData<>(false);

    public ElectronicViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Last levels seen, used to drop repeated callbacks; both start at 0, so a first report of
     * level 0 is dropped too.
     */
    public int musicVolume, micVolume;
    /**
     * Shared and changed in place by both volume callbacks, unlike the pairs posted to
     * volumeLiveData; only mic changes set enabled, from the mute flag, and music changes leave it
     * as last set.
     */
    public final IntPair volumeState = new IntPair();

    // Each change is its own pair, set on the main thread in order, so none alters or replaces
    // another.
    private void postVolume(int volume, int source) {
        IntPair pair = new IntPair();
        pair.setSecond(source);
        pair.setFirst(volume);
        new Handler(Looper.getMainLooper()).post(() -> volumeLiveData.setValue(pair));
    }

    public void loadAlbums(ConfigOptions options, LifecycleOwner owner) {
        // The cache is used only for mode 1, level 0 and a non-empty cached list; mode 1 with
        // level 1, for example, always goes to the repository.
        if (options.getMode() == 1 && options.getLevel() == 0 && ResourceCache.getInstance().getAlbums().size() > 0) {
            albums.postValue(ResourceCache.getInstance().getAlbums());
        } else {
            // A failed load only logs, so albums keeps its previous value.
            SongRepository5.getInstance().loadAlbums(options, new Callback<List<Album>>() {
                @Override
                public void onError(String msg) {
                    Logger3.error("ElectronicViewModel", "  msg " + msg);
                }

                @Override
                public void onSuccess(List<Album> data) {
                    // A null result is ignored and observers keep the last list.
                    if (data != null) {
                        albums.postValue(data);
                    }
                }
            }, owner);
        }
    }

    /** Music volume down (the music dial's minus). */
    public void musicVolumeDown() {
        // The local player steps first, then the center-control mirror; the other three dial
        // methods use the same pairing.
        ServiceLocator.getPlayService().musicVolumeDown();
        ServiceLocator.getCenterControlService().syncMusicVolumeDown();
    }

    /** Mic volume down (the mic dial's minus). */
    public void micVolumeDown() {
        ServiceLocator.getPlayService().micVolumeDown();
        ServiceLocator.getCenterControlService().syncMicVolumeDown();
    }

    /** Mic volume up (the mic dial's plus). */
    public void micVolumeUp() {
        ServiceLocator.getPlayService().micVolumeUp();
        ServiceLocator.getCenterControlService().syncMicVolumeUp();
    }

    /** Music volume up (the music dial's plus). */
    public void musicVolumeUp() {
        ServiceLocator.getPlayService().musicVolumeUp();
        ServiceLocator.getCenterControlService().syncMusicVolumeUp();
    }


    public void skipNext() {
        DjPlayerService.getInstance().next();
    }

    public void replay() {
        DjPlayerService.getInstance().restart();
    }

    public void registerListeners() {
        AudioManager2 ad = AudioManager2.getInstance();
        // Not paused posts PAUSE and paused posts PLAY.
        if (!ad.isPaused()) {
            playState.postValue(ControlBarState.PAUSE);
        } else {
            playState.postValue(ControlBarState.PLAY);
        }
        // Registering also clears any mute through the play service.
        if (ad.isMuted()) {
            ServiceLocator.getPlayService().setMute(false);
        }
        ad.addPlayerListener((TrackListener) this);
        ad.addVolumeListener((AudioChangeListener) this);

        SelectedSongListManager slm = SelectedSongListManager.getInstance();
        // The count is posted before subscribing, and later onOrderedSongCountChanged calls
        // replace it with newSize.
        this.orderedSongCount.postValue(slm.getCount());
        slm.addListener(this);
    }


    public void unregisterListeners() {
        AudioManager2 ad = AudioManager2.getInstance();
        ad.removeVolumeListener(this);
        ad.removePlayerListener((TrackListener) this);

        SelectedSongListManager slm = SelectedSongListManager.getInstance();
        slm.removeListener(this);
    }

    public void togglePause() {
        boolean pause = AudioManager2.getInstance().isPaused();
        Logger3.info("ElectronicViewModel", " paused " + pause);

        // isPaused true sends setPlayEnabled(false), false sends true; playState is not updated
        // here.
        ServiceLocator.getPlayService().setPlayEnabled(!pause);
    }


    @Override
    public void onMicVolChanged(boolean mute, int volume) {
        // A repeated level returns early, so a mute-only change at the same level updates neither
        // volumeState nor volumeLiveData.
        if (micVolume == volume) return;
        micVolume = volume;
        volumeState.setSecond(2);
        volumeState.setFirst(volume);
        volumeState.setEnabled(mute);
        postVolume(volume, 2);
    }

    @Override
    public void onMusicVolChanged(int volume) {
        // Same duplicate filter as the mic path, with source tag 1.
        if (musicVolume == volume) return;
        musicVolume = volume;
        volumeState.setSecond(1);
        volumeState.setFirst(volume);
        postVolume(volume, 1);

    }

    @Override
    public void onToneChanged(int level) {

    }

    @Override
    public void onTrackChanged(TrackType trackType) {

    }

    @Override
    public void onEnabledChanged(boolean active) {

    }

    public void updateState() {

    }

    @Override
    public void onOrderedSongAdded(int songId) {

    }

    @Override
    public void onDownloadComplete(int code, String msg) {

    }

    @Override
    public void onDownloadComplete() {

    }

    @Override
    public void onOrderedSongCountChanged(int oldSize, int newSize) {
        // Only newSize is used.
        this.orderedSongCount.postValue(newSize);
    }

    public void addPlayerCallback(ResultCallback12 callback) {
        // The registration lives in the ERP service, and unregisterListeners does not remove it.
        ServiceLocator.getErpService().addCallListener(callback);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Visible posts PLAY and hidden posts PAUSE, overwriting what registerListeners derived
        // from the pause flag.
        if (isVisible) {
            playState.postValue(ControlBarState.PLAY);
        } else {
            playState.postValue(ControlBarState.PAUSE);
        }
    }

    public void removePlayerCallback(ResultCallback12 callback) {
        ServiceLocator.getErpService().removeCallListener(callback);
    }

    @Override
    public void onOrderedSongRemoved(int oldVal, int newVal) {

    }

    @Override
    public void onOrderedSongMoved(int oldVal, int newVal) {

    }


    @Override
    public void onDownloadProgressChange(DownloadProgressInfo progressInfo) {

    }

    @Override
    public void onRandomSortComplete() {

    }
}
