/*
 * Keeps one shared broadcast state and a list of listeners, and forwards lifecycle events to every
 * listener in list order. Start, error and end events reach listeners only while state is
 * STATE_BC_ON_TV; error and end then switch state to STATE_BC_OFF, so at most one of them is
 * delivered per on-TV period. The list is a plain ArrayList walked on the main thread, so a
 * listener that adds or removes listeners inside a callback makes the loop throw
 * ConcurrentModificationException.
 */
package com.pelmezo.ktv;

import androidx.annotation.MainThread;

import java.util.ArrayList;
import java.util.List;

public class BroadcastListenerControl {

    public static final BroadcastListenerControl instance = new BroadcastListenerControl();
    public String tag = "BroadcastListenerControl";
    public BroadcastState state = BroadcastState.STATE_BC_INIT;

    public List<BroadcastListener> listeners = new ArrayList<>();

    public enum BroadcastState {
        STATE_BC_ON_TV,
        STATE_BC_OFF,
        STATE_BC_INIT;

        BroadcastState() {
        }
    }

    public static BroadcastListenerControl getInstance() {
        return instance;
    }

    @MainThread
    public void notifyAllStatePrepared() {
        AppLogger.debug(this.tag, "notifyAllStatePrepared: ");
        if (this.listeners.size() > 0) {
            for (BroadcastListener broadcastListener : this.listeners) {
                broadcastListener.onPrepared();
            }
        }
    }

    @MainThread
    public void notifyAllStateError(String message) {
        AppLogger.debug(this.tag, "notifyAllStateError: " + message);
        if (this.state == BroadcastState.STATE_BC_ON_TV) {
            if (this.listeners.size() > 0) {
                for (BroadcastListener broadcastListener : this.listeners) {
                    broadcastListener.onError(message);
                }
            }
            this.state = BroadcastState.STATE_BC_OFF;
        }
    }

    @MainThread
    public void notifyAllEnd() {
        AppLogger.debug(this.tag, "notifyAllEnd: " + this.state);
        if (this.state == BroadcastState.STATE_BC_ON_TV) {
            AppLogger.debug(this.tag, "notifyAllEnd :  listener num: " + this.listeners.size());
            if (this.listeners.size() > 0) {
                for (BroadcastListener broadcastListener : this.listeners) {
                    broadcastListener.onEnd();
                }
            }
            this.state = BroadcastState.STATE_BC_OFF;
        }
    }

    @MainThread
    public void notifyAllStateStart() {
        AppLogger.debug(this.tag, "notifyAllStateStart: ");
        // Unlike error and end, start leaves state unchanged, so it can fire repeatedly during one
        // on-TV period.
        if (this.state == BroadcastState.STATE_BC_ON_TV && this.listeners.size() > 0) {
            for (BroadcastListener broadcastListener : this.listeners) {
                broadcastListener.onStart();
            }
        }
    }
}
