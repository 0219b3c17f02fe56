/*
 * Drives a group of AudioTrackPlayer2 tracks, held in the inherited trackPlayers list, as one
 * playback unit. Position comes from the first track. Pause and stop act on the inherited source
 * and then on the tracks, and volume is routed so that at most one track gets a non-zero level.
 * Resulting state changes are reported to the owning AudioTrackPlayer.
 */
package com.pelmezo.ktv;

/**
 * 从多路音频文件系列来进行播放
 */
public class AudioSourceGroup extends BasePlayerAction {

    public AudioSourceGroup(AudioTrackPlayer player) {
        super(player);
    }

    @Override
    public long getCurrentPosition() {
        long playTime = 0;
        if (isReleased()) {
            return 0;
        }
        // With no tracks the position stays 0; otherwise the first track's position in
        // milliseconds stands for the whole group.
        if (trackPlayers.size() > 0) {
            playTime = trackPlayers.get(0).getPlaybackPosition();
        }
        return playTime;
    }

    @Override
    public String getName() {
        return simpleName;
    }

    @Override
    public void start() {
    }

    @Override
    public boolean pause() {
        if (isReleased()) {
            return false;
        }
        source.pause();
        boolean rst = true;
        // once one track fails to pause, the remaining tracks are left untouched
        for (AudioTrackPlayer2 trackPlayer : trackPlayers) {
            if (rst && trackPlayer.pause()) {
                rst = true;
            } else {
                rst = false;
            }
        }
        // The player moves to the state from getSeekingState only when every track paused.
        if (rst) {
            player.changeState(player.getSeekingState());
        }
        return rst;
    }

    @Override
    public void stop() {
        if (isReleased()) {
            return;
        }
        source.stop();
        for (AudioTrackPlayer2 trackPlayer : trackPlayers) {
            trackPlayer.stop();
        }
        // Clearing the list after stopping means a later getCurrentPosition returns 0 and later
        // pause or setVolume calls touch no tracks.
        trackPlayers.clear();
        player.changeState(player.getCompletedState());
    }


    @Override
    public void setVolume(int currentVolume) {

        if (isReleased()) {
            return;
        }
        try {
            for (int i = 0; i < trackPlayers.size(); i++) {

                // Only the track whose index equals player.getSeekPosition() is audible, or the
                // single track when there is one; e.g. with three tracks and seek position 1,
                // tracks 0 and 2 get 0 and track 1 gets currentVolume, or 0 when muted.
                if (player.getSeekPosition() == i || trackPlayers.size() == 1) {
                    if (player.isMuted()) {
                        trackPlayers.get(i).setVolume(0);
                    } else {
                        trackPlayers.get(i).setVolume(currentVolume);
                    }
                } else {
                    trackPlayers.get(i).setVolume(0);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    public String simpleName = AudioSourceGroup.class.getSimpleName();
}
