/*
 * Keeps the device's current DeviceStatus for the whole process and notifies registered listeners
 * when it changes. Each real transition first runs handleState, then informs every listener with
 * the old and new state. Entering UNUSABLE shows a toast and schedules a reboot 30 minutes later
 * on the background executor.
 */
package com.pelmezo.ktv;

import com.pelmezo.lib_common.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class StatusManager {

    /**
     * A null argument is ignored and returns the current state; otherwise the previous state is
     * returned, and that may be null on the first call. Setting the same state again has no side
     * effects, so a second UNUSABLE does not schedule another reboot, while the first UNUSABLE
     * after null does.
     */
    public DeviceStatus setState(DeviceStatus state) {
        if (state == null) {
            return currentState;
        }
        DeviceStatus old = currentState;
        currentState = state;
        if (old != state) {
            handleState(currentState);
            for (StateListener listener : listeners) {
                listener.onStateChanged(old, currentState);
            }
        }
        return old;
    }

    /**
     * Before any setState, this reports the default UNUSABLE without running handleState or
     * notifying listeners.
     */
    public DeviceStatus getState() {
        if (currentState == null) {
            return resolveDefaultState();
        }
        return currentState;
    }

    public final DeviceStatus resolveDefaultState() {
        return defaultState();
    }

    /**
     * Subclasses can override this to choose the state that getState reports before the first
     * setState.
     */
    public DeviceStatus defaultState() {
        return DeviceStatus.UNUSABLE;
    }

    public interface StateListener {

        void onStateChanged(DeviceStatus oldState, DeviceStatus curState);

    }

    public static class SingletonHolder {

        public final static StatusManager instance = new StatusManager();

        public static StatusManager getInstance() {
            return instance;
        }

    }

    public static StatusManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public DeviceStatus currentState = null;

    /**
     * Copy-on-write lets listeners be added or removed during notification; each notification loop
     * walks a snapshot.
     */
    public final List<StateListener> listeners = new CopyOnWriteArrayList<StateListener>();

    public final void handleState(DeviceStatus state) {
        switch (state) {
            case UNUSABLE: {
                // alert the user and reboot after 30 minutes
                ToastUtils.showMessage(AppContext.getContext(), ResUtils.getString(R.string.unusable_reboot_alert, 30L));
                // The reboot runs 1,800,000 ms after the transition and is posted once for each
                // move into UNUSABLE.
                ExecutorProvider.getBackgroundExecutor().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CmdlineProxyClient.reboot();
                    }
                }, TimeUnit.MINUTES.toMillis(30L));
                break;
            }
            default:
                break;
        }
    }

}
