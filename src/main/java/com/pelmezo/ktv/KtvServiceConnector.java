/*
 * Keeps a binding to a remote KTV service over AIDL and forwards playback and presentation
 * commands to it. bindKtvService starts and binds the service; onServiceConnected stores the
 * IKtvTVManager proxy, sets connected, registers callback and links deathRecipient. A disconnect
 * or binder death notifies listeners and rebinds. Each command first calls isServiceBound, which
 * starts a bind when disconnected and returns the current flag, so commands issued while
 * disconnected are dropped, except controlPresentation, which waits up to one second. The
 * connected flag, the service proxy and the context are shared by these callbacks and by callers.
 */
package com.pelmezo.ktv;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVCallback;
import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager;

import java.util.ArrayList;
import java.util.List;

public class KtvServiceConnector {
    public boolean connected = false;
    public IKtvTVManager service = null;
    public Context context = null;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // asInterface wraps the binder in a proxy, or returns the object itself when the
            // service runs in this process.
            service = IKtvTVManager.Stub.asInterface(iBinder);
            connected = true;
            UiFacade.getInstance().showLogoView();
            AppLogger.debug("TVController","onServiceConnected -->binder TVController alive");
            if (service != null) {
                try {
                    // Registration and death linking happen only once a proxy exists; a failure
                    // here is printed and leaves connected true.
                    service.registerCallback(callback);
                    iBinder.linkToDeath(deathRecipient, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            AppLogger.debug("TVController","onServiceDisconnected-->binder died");
            connected = false;
            // Unregistering on a dead service can throw; the exception is caught so the state is
            // still cleared and a rebind attempted.
            try {
                if (service != null) {
                    service.unregisterCallback(callback);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            service = null;
            // connected was cleared just above, so bindKtvService will bind again with the stored
            // context.
            bindKtvService(context);
        }
    };

    public IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.e("TVController","enter Service binderDied ");
            // Listeners are told of the death before any rebind is attempted.
            if (listeners != null) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onBinderDied();
                }
            }
            // Read into a local so that the field being nulled by onServiceDisconnected cannot
            // change it between the check and the call.
            IKtvTVManager current = service;
            if (current != null) {
                current.asBinder().unlinkToDeath(deathRecipient, 0);
                // bindKtvService does nothing while connected is still true, so this rebind takes
                // effect only if onServiceDisconnected has already cleared it.
                bindKtvService(context);
            }
        }
    };

    public IKtvTVCallback.Stub callback = new IKtvTVCallback.Stub() {
        @Override
        public void onCommonDrawCallback(String name, String id, long time, String ret, String status) throws RemoteException {
            // Passes every argument unchanged to CommonDrawDispatcher; the display variant below
            // ignores its arguments.
            CommonDrawDispatcher.getInstance().dispatch(name, id, time, ret, status);
        }

        @Override
        public void onCommonDrawCallbackWithDisplay(String name, String id, String ret, long time, String status, String s1) throws RemoteException {

        }
    };

    /**
     * addListener appends with no duplicate check, so a listener added twice is notified twice.
     */
    public List<BinderDeathListener> listeners = new ArrayList<>();

    public void pauseMainVideo() {
        // Drops the call when not bound. isServiceBound has just started a bind, but binding is
        // asynchronous, so the flag is still false.
        if (!isServiceBound()) {
            return;
        }
        try {
            service.mainVideoPause();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void resumeMainVideo() {
        if (!isServiceBound()) {
            return;
        }
        try {
            service.mainVideoResume();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void stopMainVideo() {
        if (!isServiceBound()) {
            return;
        }
        try {
            service.mainVideoStop();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean isServiceBound() {
        // Example: the first call after a disconnect starts a bind and returns false; later calls
        // return true once onServiceConnected has run.
        if (!this.connected)
            bindKtvService(this.context);
        return this.connected;
    }

    public void bindKtvService(Context context) {
        // Context order: the argument, then the stored context, then the application context. A
        // non-null argument replaces the stored one.
        if (context != null)
            this.context = context;

        if (this.context == null)
            this.context = AppContext.getInstance().getApplicationContext();

        if (!this.connected && this.context != null) {
            // startService keeps the service running apart from this binding. setPackage makes the
            // intent explicit, which Android requires for binding to a service.
            Intent intent = new Intent("com.pelmezo.ktv.thundertvservice.service.ktvtvservice");
            intent.setPackage("com.syrilor.ktv");
            this.context.startService(intent);
            this.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }



    public void sendCommand(String command) {
        if (!isServiceBound()) {
            return;
        }
        try {
            service.doCommand(command);
            AppLogger.error(command + "doCommanddoCommand");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void controlPresentation(int type){
        AppLogger.debug("TVController","controlPresentation type: "+type);
        if (!isServiceBound()) {
            AppLogger.debug("TVController","controlPresentation isServiceBounded false ,will recheck in 1s");
            // Polls connected every 100 ms for at most 1000 ms, giving the bind started by
            // isServiceBound time to finish. onServiceConnected is delivered on the main thread,
            // so this wait can only succeed when it is called from another thread.
            long startTim = SystemClock.elapsedRealtime();
            while (true) {
                if (connected || SystemClock.elapsedRealtime() - startTim > 1000) {
                    break;
                }
                SystemClock.sleep(100);
            }
            if(!connected){
                AppLogger.debug("TVController","controlPresentation isServiceBounded still false");
                return;
            }
        }
        try {
            service.controlPresentation(type);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void addListener(BinderDeathListener listener) {
        this.listeners.add(listener);
    }

    public interface BinderDeathListener {
        void onBinderDied();
    }

}
