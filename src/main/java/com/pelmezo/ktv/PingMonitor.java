/*
 * Serves ping requests over Binder. Remote clients register PingCallback objects, and sendPing
 * starts a loop on a dedicated HandlerThread. The loop measures the connect delay to a host and
 * port every interval milliseconds and pushes it to each registered callback. Registrations are
 * BinderRecord entries in a synchronized list, and each record links to its binder's death so that
 * a dead client is dropped. A new sendPing replaces any running loop, and clearPings unregisters
 * every callback and stops the loop.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingMonitor extends RemoteCallbackService.Stub {
    public Handler pingHandler;
    public HandlerThread pingThread = new HandlerThread("ping net handlerThread");

    /**
     * The list's own lock is shared by the synchronized blocks here and by the remove in
     * binderDied. Iterating over the list still needs an explicit block.
     */
    public List<BinderRecord> binderRecords = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void clearPings() throws RemoteException {
        if (this.binderRecords != null) {
            synchronized (this.binderRecords) {
                for (BinderRecord binderRecord : this.binderRecords) {
                    unlinkRecord(binderRecord);
                }
                this.binderRecords.clear();
            }
            if (this.pingHandler != null) {
                // Removing all callbacks cancels the self-reposting ping runnable, which ends the
                // loop.
                this.pingHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void addCallback(PingCallback pingCallback) throws RemoteException {
        synchronized (this.binderRecords) {
            // Null callbacks and callbacks whose binder is already registered are ignored, so a
            // client added twice is notified once.
            if (pingCallback != null && findRecord(pingCallback) == null) {
                this.binderRecords.add(new BinderRecord(pingCallback));
            }
        }
    }

    @Override
    public void sendPing(final String host, final int port, final int interval) throws RemoteException {
        pingRepeatedly(host, port, interval);
    }

    @Override
    public void removeCallback(PingCallback pingCallback) throws RemoteException {
        synchronized (this.binderRecords) {
            if (pingCallback != null && findRecord(pingCallback) != null) {
                BinderRecord findRecord = findRecord(pingCallback);
                this.binderRecords.remove(findRecord);
                // Unlinking stops death notifications for a record that is no longer in the list.
                unlinkRecord(findRecord);
            }
        }
    }

    private static void unlinkRecord(BinderRecord binderRecord) {
        try {
            binderRecord.rawBinder.unlinkToDeath(binderRecord, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so that concurrent calls cannot start the thread twice or create two handlers.
     * A HandlerThread can be started only once, and getLooper waits until its looper exists.
     */
    public final synchronized void pingRepeatedly(final String host, final int port, final int interval) {
        if (!this.pingThread.isAlive()) {
            this.pingThread.start();
        }
        if (this.pingHandler == null) {
            this.pingHandler = new Handler(this.pingThread.getLooper());
        }
        // Drops any earlier loop so that only the latest host, port and interval are pinged. The
        // first ping runs after one interval.
        this.pingHandler.removeCallbacksAndMessages(null);
        this.pingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Callbacks receive -1 when measureConnectDelay throws IOException before
                // returning a value.
                long delay = -1;
                try {
                    delay = NetworkUtils2.measureConnectDelay(host, port);
                    PingMonitor.this.notifyBinders(delay);
                    // Delays above 300 are reported as a warning point
                    if (delay > 300L) {
                        PingMonitor.this.reportPing(delay);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    PingMonitor.this.notifyBinders(delay);
                }
                // Reposting itself keeps the loop going on pingThread until the handler's
                // callbacks are removed.
                PingMonitor.this.pingHandler.postDelayed(this, interval);
            }
        }, interval);
    }

    /**
     * Logs the delay and the device MAC address as a two-entry JSON object.
     */
    public final void reportPing(long delay) {
        Map hashMap = new HashMap(2);
        hashMap.put("ping", String.valueOf(delay));
        hashMap.put("mac", NetworkUtils2.getMacAddress());
        AppLogger.debug("ping warningPoint", JsonUtil.toJsonString(hashMap));
    }

    public final void notifyBinders(long delay) {
        synchronized (this.binderRecords) {
            for (BinderRecord binderRecord : this.binderRecords) {
                try {
                    // A RemoteException is caught for each record, so the remaining callbacks
                    // still receive the delay.
                    binderRecord.binder.onPing(delay);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Pairs a callback with its binder and acts as that binder's death recipient. If linkToDeath
     * fails, the failure is only printed, and the record stays in the list without death tracking.
     */
    public class BinderRecord implements IBinder.DeathRecipient {
        public PingCallback binder;
        public IBinder rawBinder;

        public BinderRecord(PingCallback pingCallback) {
            this.binder = pingCallback;
            this.rawBinder = pingCallback.asBinder();
            try {
                pingCallback.asBinder().linkToDeath(this, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void binderDied() {
            // Runs when the client's process dies. The list's own lock guards this removal.
            PingMonitor.this.binderRecords.remove(this);
        }
    }

    public final BinderRecord findRecord(PingCallback pingCallback) {
        synchronized (this.binderRecords) {
            for (BinderRecord binderRecord : this.binderRecords) {
                // Records are matched by binder identity rather than by callback object.
                if (binderRecord.rawBinder == pingCallback.asBinder()) {
                    return binderRecord;
                }
            }
            return null;
        }
    }
}
