/*
 * Player adapter that resets the wrapped player on initialize and, after handing it a download
 * item, marks the media player state as initialized.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

public class ThunderPlayerAdapter2 extends AbstractThunderPlayer {
    public String simpleName = ThunderPlayerAdapter2.class.getSimpleName();


    public ThunderPlayerAdapter2(ThunderMediaPlayer mediaPlayer) {
        super(mediaPlayer);
    }


    @Override
    public void initialize() {
        iThunderPlayer.reset();
    }

    @Override
    public String getName() {
        return simpleName;
    }


    @Override
    public void setDataSource(DownloadItem downloadItem) {
        iThunderPlayer.setDataSource(downloadItem);
        // The state is set only after setDataSource returns, so an exception there leaves the
        // previous state in place.
        mediaPlayer.setCurMediaPlayState(mediaPlayer.getMediaPlayStateInitialized());
    }


}
