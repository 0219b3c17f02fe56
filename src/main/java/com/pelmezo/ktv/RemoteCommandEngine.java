/*
 * Implements ComponentFactory2 over a binder service. Commands and config reads and writes go to
 * the ITSSystemService proxy, and each create method builds a component bound to this engine. A
 * RemoteException makes doCmd and setConfigValue return -1 and makes getConfigValue fall back to
 * DeviceInfo.getProp.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

public class RemoteCommandEngine extends ComponentFactory2 {
    public ITSSystemService remoteService;

    public RemoteCommandEngine(Context context, IBinder binder) {
        super(context);
        // asInterface wraps a remote binder in a proxy or returns the local implementation when
        // the service is in-process.
        this.remoteService = ITSSystemService.Stub.asInterface(binder);
    }

    @Override
    public int doCmd(String cmd) {
        try {
            Log.d(this.tag, "doCmd: " + cmd);
            // Commands go through queryStatus, whose int result is returned unchanged.
            return this.remoteService.queryStatus(cmd);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int setConfigValue(String key, String value) {
        try {
            return this.remoteService.setConfigValue(key, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public String getConfigValue(String key) {
        String result;
        try {
            result = this.remoteService.getConfigValue(key);
        } catch (RemoteException e) {
            e.printStackTrace();
            result = DeviceInfo.getProp(key);
        }

        return result;
    }

    @Override
    public MicProvider createMicProvider() {
        return new Mic(this);
    }

    @Override
    public MediaStatusSource createMediaStatusSource() {
        return new Score(this);
    }

    @Override
    public DisplayConfig2 createDisplayConfig() {
        return new DisplayController(this);
    }

    @Override
    public PlaybackControl2 createPlaybackControl() {
        return new BackMusicSetting(this);
    }

    @Override
    public StatusCallback createStatusCallback() {
        return new RemoteCallbackAdapter(this);
    }

    @Override
    public DownloadCallback2 createDownloadCallback() {
        return new Lyrics(this);
    }
}
