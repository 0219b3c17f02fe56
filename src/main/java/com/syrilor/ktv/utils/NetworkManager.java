package com.syrilor.ktv.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AppLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the connectivity broadcast while the app is in front and tells its listeners when the
 * box goes on or off the network.
 */
public class NetworkManager {
    private static final String TAG = "NetworkManager";
    private static final NetworkManager INSTANCE = new NetworkManager();

    private final List<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;
    /** The context the receiver is registered with; it is unregistered from that one. */
    private Context registeredWith;

    public interface NetworkStateListener {
        void onConnectionChanged(boolean isConnected);
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean connected = isConnected(context);
                AppLogger.info(TAG, "connectivity changed, connected = " + connected);
                for (NetworkStateListener listener : listeners) {
                    listener.onConnectionChanged(connected);
                }
            }
        };
        registeredWith = AppContext.getContext();
        registeredWith.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public synchronized void unregister() {
        if (receiver != null) {
            registeredWith.unregisterReceiver(receiver);
            receiver = null;
            registeredWith = null;
        }
    }

    public void addListener(NetworkStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
