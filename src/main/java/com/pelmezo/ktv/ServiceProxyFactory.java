/*
 * AudioPlayer variant whose factory methods each build a fixed implementation class and pass it
 * this player. getAudioInfo and createVideoInfo both return DisplayConfig2, but from different
 * classes.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.IBinder;

public class ServiceProxyFactory extends AudioPlayer {

    public ServiceProxyFactory(Context context, IBinder service) {
        super(context, service);
    }

    @Override
    public DisplayConfig2 getAudioInfo() {
        return new OperateCodeBase(this);
    }

    @Override
    public PlaybackControl2 createPlaybackState() {
        return new PlayerAdapter(this);
    }

    @Override
    public MediaStatusSource createTrackList() {
        return new A40PowerApi(this);
    }

    @Override
    public MicProvider createCatalog() {
        return new ShellDisplayController(this);
    }

    @Override
    public PartLabelProvider createChapterList() {
        return new PagTaskBase(this);
    }

    @Override
    public DisplayConfig2 createVideoInfo() {
        return new LoaderTask(this);
    }

}
