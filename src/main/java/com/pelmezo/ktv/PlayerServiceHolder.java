package com.pelmezo.ktv;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Starts and binds the player service (PlayerRemoteService) on demand and hands out its
 * IMediaPlayerService; tells the listener when the player process comes up or dies.
 */
public class PlayerServiceHolder {

    public static final String TAG = "PlayerServiceHolder";
    public static final String SERVICE_CLASS = "com.pelmezo.player.PlayerRemoteService";

    public volatile static PlayerServiceHolder instance;
    public final Context context;
    public IMediaPlayerService service;
    public boolean binding;
    public InitParamsProvider initParamsProvider;
    public Listener listener;

    public interface InitParamsProvider {
        Bundle getInitParams();
    }

    public interface Listener {
        void onPlayerProcessStarted();

        void onPlayerProcessKilled();
    }

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder boundService) {
            synchronized (PlayerServiceHolder.this) {
                service = IMediaPlayerService.Stub.asInterface(boundService);
                binding = false;
                try {
                    boundService.linkToDeath(new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            onServiceLost();
                        }
                    }, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                PlayerServiceHolder.this.notifyAll();
            }
            if (listener != null) {
                listener.onPlayerProcessStarted();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            onServiceLost();
        }
    };

    public PlayerServiceHolder(Context context) {
        this.context = context;
    }

    public static PlayerServiceHolder getInstance(Context c) {
        if (instance == null) {
            synchronized (PlayerServiceHolder.class) {
                if (instance == null) {
                    instance = new PlayerServiceHolder(c);
                }
            }
        }
        return instance;
    }

    public final void onServiceLost() {
        synchronized (this) {
            AppLogger.error(TAG, "player service lost");
            service = null;
            binding = false;
        }
        if (listener != null) {
            listener.onPlayerProcessKilled();
        }
    }

    public void setInitParamsProvider(InitParamsProvider provider) {
        this.initParamsProvider = provider;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Binds the service when it is not bound yet. With waitable true a caller off the main thread
     * waits up to 1000 ms for the connection; the main thread never waits, since the connection is
     * delivered on it.
     */
    public IMediaPlayerService getService(boolean waitable) {
        synchronized (this) {
            if (service == null) {
                if (!binding) {
                    Intent intent = new Intent(IMediaPlayerService.class.getName());
                    intent.setClassName(context, SERVICE_CLASS);
                    if (initParamsProvider != null) {
                        intent.putExtras(initParamsProvider.getInitParams());
                    }
                    binding = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    if (!binding) {
                        AppLogger.error(TAG, "bind player service failed");
                        return null;
                    }
                }
                if (waitable && Looper.myLooper() != Looper.getMainLooper()) {
                    try {
                        wait(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            return service;
        }
    }
}
