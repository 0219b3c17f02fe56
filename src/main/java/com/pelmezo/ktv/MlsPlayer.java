/*
 * Media player that builds an MlsSource from the media URL path and starts the base preparation
 * only after that source reports being prepared.
 */
package com.pelmezo.ktv;

public class MlsPlayer extends MediaPlayerBase {
    public MlsSource mlsSource;

    public MlsPlayer() {
        super();
        super.iThunderPlayer = createThunderPlayer(false, false);
    }

    @Override
    public void prepareAsync() {
        this.mlsSource.prepare();
        if (this.mlsSource.isPrepared()) {
            super.prepareAsync();
        }
    }

    @Override
    public void setDataSource(final DownloadItem downloadItem) {
        super.setDataSource(downloadItem);
        // setDataSource must come before prepareAsync, which uses this source.
        this.mlsSource = new MlsSource(downloadItem.getMediaUrl().getPath());
    }

    @Override
    public String getName() {
        return "MLSPlayer";
    }
}
