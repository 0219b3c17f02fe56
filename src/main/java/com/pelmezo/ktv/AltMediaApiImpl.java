package com.pelmezo.ktv;

import android.os.RemoteException;
import android.util.Log;

/**
 * The TV display (display id 1) of the system service's client. Its output mode is the system
 * service's display mode, as a VideoFormat code; rotation is unsupported unless a subclass
 * (OrientationSetting) sets it through serviceClient.
 */
public class AltMediaApiImpl extends UnsupportedDisplayController {
    public final AudioPlayer serviceClient;

    public AltMediaApiImpl(AudioPlayer serviceClient) {
        this.serviceClient = serviceClient;
    }

    @Override
    public VideoFormat getDisplayMode() {
        try {
            return VideoFormat.fromCode(serviceClient.service.getDisplayMode());
        } catch (RemoteException e) {
            Log.e(tag, "getDisplayMode: ", e);
            return null;
        }
    }

    @Override
    public int setDisplayMode(VideoFormat mode) {
        try {
            return serviceClient.service.setDisplayMode(mode.getCode());
        } catch (RemoteException e) {
            Log.e(tag, "setDisplayMode: ", e);
            return -1;
        }
    }
}
