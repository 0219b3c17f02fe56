package com.pelmezo.ktv;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The app's connection to the floating ball service (biz_game FloatingBallService) while a
 * third-party app or game runs: bound when one is launched, released when the KTV screen is back.
 * ThirdAppCrlHolder reaches the ball through the CommonService held here; none is held while no
 * game runs.
 */
public class GameServiceManager {
    private static final String TAG = "GameServiceManager";
    private static final String SERVICE_CLASS = "com.pelmezo.biz_game.floating.FloatingBallService";

    public static final class InstanceHolder {
        public static final GameServiceManager instance = new GameServiceManager();
    }

    public static GameServiceManager getInstance() {
        return InstanceHolder.instance;
    }

    public volatile CommonService commonService;
    public boolean bound;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppLogger.info(TAG, "floating ball service connected");
            commonService = CommonService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppLogger.info(TAG, "floating ball service disconnected");
            commonService = null;
        }
    };

    public CommonService getCommonService() {
        return commonService;
    }

    public synchronized void bind(Context context) {
        if (bound) {
            return;
        }
        Context app = context.getApplicationContext();
        Intent intent = new Intent().setClassName(app, SERVICE_CLASS);
        bound = app.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        AppLogger.info(TAG, "bind floating ball service: " + bound);
    }

    public synchronized void unbind(Context context) {
        if (!bound) {
            return;
        }
        bound = false;
        commonService = null;
        context.getApplicationContext().unbindService(connection);
    }
}
