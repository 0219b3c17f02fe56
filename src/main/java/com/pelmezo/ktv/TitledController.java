/*
 * Names a handler after its own class and, on refresh, returns the player to its prepared state
 * and signals completion.
 */
package com.pelmezo.ktv;

public class TitledController extends BaseHandler {
    public String title = TitledController.class.getSimpleName();
    public TitledController(AudioTrackPlayer tablePlayer) {
        super(tablePlayer);
    }
    @Override
    public String getTitle() {
        return title;
    }
    @Override
    public void onRefresh() {
        player.changeState(player.getPreparedState());
        player.notifyCompletion();
    }
}
