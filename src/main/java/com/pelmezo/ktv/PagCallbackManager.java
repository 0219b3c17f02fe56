/*
 * Connects PAG playback commands to per-animation listeners. The single instance, created through
 * the holder class, registers itself with CommonDrawDispatcher under "onPagListener" when it is
 * constructed. execute sends commands out through AppSettingsManager. onCommonDrawCallback routes
 * returned events to the listener stored under the string form of the event's id.
 */
package com.pelmezo.ktv;

import android.util.Log;

import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

import java.util.HashMap;
import java.util.Map;

public class PagCallbackManager implements ICommonDrawCallback {

    public interface PagListener {
        void onPagError(long id);

        void onFinish(long id);
        
        void onBgmSave(long id);

        void onFirstFrame(long id);
    }

    /**
     * Listeners keyed by String.valueOf of the pag id, one listener per id.
     */
    public Map<String, PagListener> callbacks = new HashMap<>();

    public static class PagCallbackManagerHolder {
        public static final PagCallbackManager instance = new PagCallbackManager();

        public static PagCallbackManager getInstance() {
            return instance;
        }
    }

    public static PagCallbackManager getInstance() {
        return PagCallbackManagerHolder.getInstance();
    }

    public PagCallbackManager() {
        CommonDrawDispatcher.getInstance().registerCallback("","onPagListener",this);
    }

    public void execute(PagCommand command) {
        // A null command is reported as an error with id 0 to the listener registered for id 0, if
        // there is one, and nothing is sent.
        if (command == null) {
            if (callbacks.get("0") != null) {
                callbacks.get("0").onPagError(0);
            }
        } else {
            AppSettingsManager.getInstance().sendCommand(command);
        }
    }

    public void register(PagListener listener, int pagId) {
        String id = String.valueOf(pagId);
        if (callbacks != null) {
            if (!callbacks.containsKey(id)) {
                callbacks.remove(id);
            }
            // put replaces any earlier listener registered for the same id.
            callbacks.put(id, listener);
        }
    }

    @Override
    public void onCommonDrawCallback(String type, String responseStr, long pagId, String action, String duration) {
        Log.e("PAG", "onCommonDrawCallback: " + pagId + "....action " + action);
        String id = String.valueOf(pagId);
        // Both responseStr and action must be non-null; other response types, unknown actions and
        // ids without a listener are ignored.
        if (responseStr.equals("onPagListener")) {
            if (action.equals("onPagFinish")) {
                if (callbacks.get(id) != null) {
                    callbacks.get(id).onFinish(pagId);
                }
            } else if (action.equals("onFirstFrame")) {
                if (callbacks.get(id) != null) {
                    callbacks.get(id).onFirstFrame(pagId);
                }
            } else if (action.equals("onPagOnError")) {
                if (callbacks.get(id) != null) {
                    callbacks.get(id).onPagError(pagId);
                }
            } else if (action.equals("onBGMSave")) {
                if (callbacks.get(id) != null) {
                    callbacks.get(id).onBgmSave(pagId);
                }
            }
        }
    }

}
