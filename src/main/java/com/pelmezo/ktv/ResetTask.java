/*
 * Task whose stop halts every player in players, then passes the prepared state to setStopCallback
 * and notifies the stop.
 */
package com.pelmezo.ktv;

public class ResetTask extends BaseHandler {


    public ResetTask(AudioTrackPlayer audioPlayer) {
        super(audioPlayer);
    }

    public String simpleName = ResetTask.class.getSimpleName();
    @Override
    public String getName() {
        return simpleName;
    }


    @Override
    public void stop() {
        for (AudioTrackPlayer2 player: players) {
            player.stop();
        }
        audioPlayer.setStopCallback(audioPlayer.getPreparedState());
        audioPlayer.notifyStop();
    }

}
