package com.pelmezo.ktv;

import android.content.Context;
import android.os.IBinder;

/**
 * Each method builds a new wrapper around this client on every call; nothing is cached.
 * getAudioInfo and createAltMediaApi return different classes of the same type.
 */
public class ServiceProxyFactory extends RemoteServiceClient {

    public ServiceProxyFactory(Context context, IBinder service) {
        super(context, service);
    }

    @Override
    public DisplayConfig2 getAudioInfo() {
        return new OperateCodeBase(this);
    }

    @Override
    public PlaybackControl2 createPlayerApi() {
        return new PlayerConfig2(this);
    }

    @Override
    public MediaStatusSource createSettingsApi() {
        return new A40PowerApi(this);
    }

    @Override
    public MicProvider createNetworkApi() {
        return new ShellDisplayController(this);
    }

    @Override
    public PartLabelProvider createRenderer() {
        return new PagTaskBase(this);
    }

    @Override
    public DisplayConfig2 createAltMediaApi() {
        return new LoaderTask(this);
    }

}
