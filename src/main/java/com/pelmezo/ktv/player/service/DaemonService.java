/*
 * Runs the NgrokChecker singleton from a service: creating the service starts the checker, and
 * each start request whose "macAddress" extra passes StringUtil.isNotNull restarts it with that
 * address.
 */
package com.pelmezo.ktv.player.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pelmezo.android.stb.util.string.StringUtil;
import com.pelmezo.ktv.NgrokChecker;

/**
 * 守护
 */

public class DaemonService extends Service {
    public String macAddress;

    @Override
    public IBinder onBind(Intent intent) {

        throw new UnsupportedOperationException("Not yet implemented");
    }
    @Override
    public void onCreate(){
        super.onCreate();
        NgrokChecker.getInstance().startChecker();
    }
    @Override
    public int onStartCommand(Intent intent,int flags, int startId){
        // A null intent leaves both the stored macAddress and the running checker unchanged.
        if (intent != null) {
            macAddress = intent.getStringExtra("macAddress");
            if (StringUtil.isNotNull(macAddress)) {
                NgrokChecker.getInstance().restartChecker(macAddress);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
