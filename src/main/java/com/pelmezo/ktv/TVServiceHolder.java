/*
 * Provides a ready ITVService from a bound Android service as a process-wide singleton. getService
 * starts and binds the service on first use and, if allowed, waits up to one second for
 * onServiceConnected, whose notifyAll wakes it. It then calls init with the ParamsProvider's
 * bundle once per connection. A disconnect or binder death clears service, binding and initialized
 * so the next getService binds again, and stops the MediaPtsSyncer that each connection starts in
 * the main process. These three fields are read and written under this object's monitor.
 */
package com.pelmezo.ktv;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.pelmezo.ktv.tvinterface.ITVService;

public class TVServiceHolder {

    public ITVService service;
    public final Context context;
    public boolean binding;
    public boolean initialized;
    public MediaPtsSyncer serviceAcquirer;
    /**
     * volatile so that the double-checked getInstance publishes a fully built instance to other
     * threads.
     */
    public volatile static TVServiceHolder instance;

    public ParamsProvider paramsProvider;
    public ServiceStateListener stateListener;

    public ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (TVServiceHolder.this) {
                service = null;
                binding = false;
                initialized = false;

                onOsdServiceDisconnected();
            }
            // The listener is called outside the lock.
            if (stateListener != null) {
                stateListener.onRemoteProcessKilled();
            }
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder boundService) {
            synchronized (TVServiceHolder.this) {
                service = ITVService.Stub.asInterface(boundService);
                try {
                    // Binder death is handled like a disconnect, but stateListener is not told.
                    boundService.linkToDeath(new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            synchronized (TVServiceHolder.this) {
                                AppLogger.error("TVServiceHolder", "binderDied: ITVService died!!!!!!!!!!");
                                service = null;
                                binding = false;
                                initialized = false;
                                onOsdServiceDisconnected();
                            }
                        }
                    }, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Waiters blocked in wait(1000) resume only after this block leaves the monitor,
                // by which time binding and initialized have been reset.
                TVServiceHolder.this.notifyAll();
                // Each new connection must be initialized again by the next waiting getService.
                initialized = false;
                binding = false;
                onOsdServiceConnected();
                if (stateListener != null) {
                    stateListener.onRemoteProcessStarted();
                }
            }
        }
    };

    public final synchronized void onOsdServiceDisconnected() {
        AppLogger.debug("TVServiceHolder", "onOSDServiceDisconnected ,will stopAcquire");
        if (serviceAcquirer != null) {
            serviceAcquirer.stop();
            serviceAcquirer = null;
        }
    }

    public TVServiceHolder(Context context) {
        this.context = context;
    }

    public static TVServiceHolder getInstance(Context c) {
        if (instance == null) {
            synchronized (TVServiceHolder.class) {
                if (instance == null) {
                    // Only the first caller's context is kept; later contexts are ignored.
                    instance = new TVServiceHolder(c);
                }
            }
        }
        return instance;
    }

    public final synchronized void onOsdServiceConnected() {
        // The syncer runs only in the main process; other processes just log.
        if (AppContext.isMainProcess()) {
            AppLogger.debug("TVServiceHolder", "onOSDServiceConnected ,will startAcquire");
            if (serviceAcquirer == null) {
                serviceAcquirer = new MediaPtsSyncer();
            }
            serviceAcquirer.start();
        }else {
            AppLogger.info("TVServiceHolder", " isMainProcess is false ");
        }

    }

    public ITVService getService(boolean waitable) {
        synchronized (this) {
            AppLogger.debug("TVServiceHolder", "getService, mService = " + service + ",  mBinding = " + binding);
            if (service == null) {
                // binding keeps a second caller from starting and binding again while a connection
                // is pending; each failure below resets it.
                if (!binding) {
                    binding = true;
                    Intent i = new Intent();
                    i.setClassName(context,
                            "com.pelmezo.ktv.tvservice.TVOSDService");
                    // startService returns null when the service cannot be found, so the holder
                    // gives up.
                    if (context.startService(i) == null) {
                        AppLogger.error("TVServiceHolder", "start service failed");
                        binding = false;
                        return null;
                    }

                    Intent bindIntent = new Intent(
                            "com.pelmezo.ktv.tvservice.TVOSDService");
                    bindIntent.setClassName(context,
                            "com.pelmezo.ktv.tvservice.TVOSDService");
                    // With flags 0 the bind does not create the service itself; it relies on the
                    // startService call above.
                    if(!context.bindService(bindIntent, connection, 0)) {
                        AppLogger.error("TVServiceHolder","bind service error!!");
                        binding = false;
                        return null;
                    }
                }

                // Callers that cannot block get null at once and can try again later.
                if (!waitable) {
                    AppLogger.error("TVServiceHolder", "service not ready, caller wont wait");
                    return null;
                }
            }
            if(service == null) {
                try {
                    // wait releases the monitor so onServiceConnected can run. After at most 1000
                    // ms, or an interrupt, service is checked once more.
                    wait(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (service == null) {
                AppLogger.error("TVServiceHolder", "after waiting for 1000ms, service not ready, don't wait");
                return null;
            }

            AppLogger.debug("TVServiceHolder", "TVOSDService gotten, mInitialized = " + initialized);
            // Init runs once per connection and only for waiting callers. A missing provider, a
            // false result or a RemoteException returns null and leaves initialized false, so the
            // next call tries again.
            if (!initialized) {
                if (!waitable) {
                    AppLogger.error("TVServiceHolder", "getService: service initial  cost time, this thread is ui thread, skip!");
                    return null;
                }
                if (paramsProvider != null) {
                    try {
                        if (!service.init(paramsProvider.getParams())) {
                            return  null;
                        } else {
                            initialized = true;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return null;
                    }
                }else {
                    AppLogger.error("TVServiceHolder", "must call TVServiceParamsProvider");
                    return null;
                }
            }
            return  service;
        }
    }

    public void setParamsProvider(ParamsProvider provider) {
        this.paramsProvider = provider;
    }

    public interface ParamsProvider {
        Bundle getParams();
    }


    public interface ServiceStateListener {
        void onRemoteProcessStarted();
        void onRemoteProcessKilled();
    }

    public void setStateListener(ServiceStateListener listener) {
        this.stateListener = listener;
    }
}
