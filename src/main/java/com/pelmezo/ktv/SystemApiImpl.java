package com.pelmezo.ktv;

import android.os.RemoteException;
import android.util.Log;

/**
 * Package state through the system service (its applySetting call), as RemoteCallbackAdapter
 * does on HiSilicon devices.
 */
public class SystemApiImpl implements StatusCallback {
    public final String tag = getClass().getSimpleName();
    public final ITSSystemService service;

    public SystemApiImpl(AudioPlayer player) {
        service = player.service;
    }

    @Override
    public void setApplicationEnabledSetting(String packageName, int newState, int flags) {
        try {
            service.applySetting(packageName, newState, flags);
        } catch (RemoteException e) {
            Log.e(tag, "setApplicationEnabledSetting: " + packageName, e);
        }
    }
}
