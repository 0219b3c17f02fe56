package com.pelmezo.ktv;

import android.os.RemoteException;

/**
 * The cut-vocal setting lives in the system config value "ts.getbackmusic.set", where "on" means on.
 */
public class BackMusicSetting extends AudioEqStub {
    public final ITSSystemService service;
    public BackMusicSetting(AudioPlayer player) {
        super();
        service = player.service;
    }

    @Override
    public void setCutVocal(boolean isPaused) {
        String value = isPaused ? "on" : "off";
        try {
            service.setConfigValue("ts.getbackmusic.set", value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isCutVocal() {
        // A missing, empty or other value reads as off, and so does a remote failure.
        try {
            String value = service.getConfigValue("ts.getbackmusic.set");
            if (StringUtils3.isEmpty(value))
                return false;
            return "on".equals(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
}
