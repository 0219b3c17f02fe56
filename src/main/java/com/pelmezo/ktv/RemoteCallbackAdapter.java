/*
 * Forwards applySetting to the remote service taken from the engine at construction, and prints
 * any RemoteException instead of passing it on.
 */
package com.pelmezo.ktv;

import android.os.RemoteException;

public class RemoteCallbackAdapter extends RemoteCallbackStub {

    public RemoteCallbackAdapter(RemoteCommandEngine engineImpl) {
        remote = engineImpl.remoteService;
    }

    @Override
    public void applySetting(String action, int type, int value) {
        try {
            remote.applySetting(action, type, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public final ITSSystemService remote;
}
