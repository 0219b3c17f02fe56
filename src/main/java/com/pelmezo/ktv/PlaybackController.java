/*
 * A player action that forwards position, pause and seek to the player's playing state. On resume
 * it resumes the active track, plays each extra track, and then switches the player back to that
 * state.
 */
package com.pelmezo.ktv;

public class PlaybackController extends BasePlayerAction {
    public String tag = PlaybackController.class.getSimpleName();

    public PlaybackController(AudioTrackPlayer audioTrackPlayer) {
        super(audioTrackPlayer);
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public long getCurrentPosition() {
        PlayingState playinState = player.getPlayingState();
       return playinState.getCurrentPosition();
    }

    @Override
    public void resume() {
        // Skipped when already resumed, so repeated calls do not replay the tracks.
        if (!isResumed()) {
            activeTrack.resume();
            for (AudioTrackPlayer2 play : tracks) {
                play.play();
            }
            player.changeState(player.getPlayingState());
        }
    }
    @Override
    public void pause() {
        player.getPlayingState().pause();
    }

    @Override
    public void seekTo(int position) {
        player.getPlayingState().seekTo(position);
    }

}
