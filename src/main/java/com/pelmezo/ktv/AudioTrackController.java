/*
 * Drives multi-track audio playback for one player, passing release, pause and stop to the
 * player's state objects. start binds each audio description from the audio player to the pooled
 * AudioTrackPlayer2 at the same index, resumes it and then starts the audio player. Track 0 alone
 * reports its pending count back and, on completion, moves the player to the buffering state.
 */
package com.pelmezo.ktv;

import android.os.Message;

import com.pelmezo.android.stb.util.interfaces.AduioInfo;
import com.pelmezo.android.stb.util.interfaces.PushMsgtoAudioTrackPlayerListener;

import java.util.List;

public class AudioTrackController extends BasePlayerAction {
    private String tag = AudioTrackController.class.getSimpleName();

    public AudioTrackController(AudioTrackPlayer player) {
        super(player);
    }

    /**
     * Wraps one pooled track so messages the audio player pushes for that track index are posted
     * to it.
     */
    private PushMsgtoAudioTrackPlayerListener createPushListener(AudioTrackPlayer2 track) {
        return new PushMsgtoAudioTrackPlayerListener() {
            @Override
            public void pushMsgtoAudioTrackPlayer(Message msg) {
                track.postMessage(msg);
            }
        };
    }


    @Override
    public void release() {
        player.getPlayingState().release();
    }

    @Override
    public void pause() {
        player.getCompletedState().pause();
    }

    @Override
    public void start() {
        // A second start while already started does nothing, so tracks are not rebound.
        if (isStarted()) {
            return;
        }
        boolean success = prepareAudioTracks();
        // When no track could be bound, an event with both arguments zero is posted and the player
        // falls back to the idle state.
        if (!success) {
            player.postEvent(0, 0);
            player.changeState(player.getIdleState());
            return;
        }
        // Tracks are configured and resumed inside prepareAudioTracks before the audio player
        // starts feeding them.
        audioPlayer.start();
        player.notifyPrepare();
        player.changeState(player.getPlayingState());
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void stop() {
        player.getPlayingState().stop();
    }

    public interface AudioListener {

    }

    public void setAudioListener(AudioListener listener) {
    }

    private boolean prepareAudioTracks() {
        // Cleared first so a repeated start never keeps tracks bound earlier.
        tracks.clear();
        List<AduioInfo> aduioInfos = audioPlayer.getAduioInfos();
        if (aduioInfos == null) {
            return false;
        }
        AudioTrackPlayer2.CompletionCallback completion = new AudioTrackPlayer2.CompletionCallback() {
            @Override
            public void onComplete() {
                player.changeState(player.getBufferingState());
            }
        };

        // Binds info i to pool slot i and stops at the shorter list: with three infos and a pool
        // of two, only two tracks play. A null slot is skipped without shifting later indices.
        for (int i = 0; i < aduioInfos.size(); i++) {
            if (i >= player.getTrackPool().size()) {
                break;
            }
            AudioTrackPlayer2 track = player.getTrackPool().get(i);
            if (track != null) {
                AduioInfo info = aduioInfos.get(i);
                track.configure(info.SamplesBits, info.Channels, info.SamplesRate);
                PushMsgtoAudioTrackPlayerListener playerListener = createPushListener(track);
                audioPlayer.setPushMsgtoAudioTrackPlayerListener(playerListener, i);
                // Only track 0 reports its pending count back to the audio player and owns the
                // completion callback.
                if (i == 0) {
                    track.setPendingListener(new AudioTrackPlayer2.ProgressListener() {
                        @Override
                        public void onProgress(int pendingCount) {
                            audioPlayer.setAudioDataNum(pendingCount);
                        }
                    });
                    track.setCallback(completion);
                }
                track.resume();
                tracks.add(track);
            }
        }
        return tracks.isEmpty() ? false : true;
    }

}
