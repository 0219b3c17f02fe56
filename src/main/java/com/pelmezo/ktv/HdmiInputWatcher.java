/*
 * Bridges the HDMI-input plug state and remote-control input data from the service held in pool to
 * consumers supplied by the caller.
 */
package com.pelmezo.ktv;

import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class HdmiInputWatcher extends ItemFactory {
    public HdmiInputWatcher(AudioPlayer pool) {
        super(pool);
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setHdmiInListener(Consumer<Boolean> consumer) {
        // Reports the current state once from the config value: true for "1", false for "0" and
        // nothing for any other value. It then registers plug-out and plug-in callbacks. A
        // RemoteException from the query is logged, and registration still goes ahead.
        if(consumer == null) return;
        try {
            String pluginStatus = pool.getConfigValue("thunderbsp.hdmi_in.plugin");
            if("1".equals(pluginStatus)) {
                consumer.accept(true);
            }
            if("0".equals(pluginStatus)) {
                consumer.accept(false);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        source.registerCallback("hdmi_in_plug=0", new Consumer<String>() {
            @Override
            public void accept(String s) {
                Log.d(tag, "accept: " + s);
                consumer.accept(false);
            }
        });
        source.registerCallback("hdmi_in_plug=1", new Consumer<String>() {
            @Override
            public void accept(String s) {
                Log.d(tag, "accept: " + s);
                consumer.accept(true);
            }
        });
    }

    @Override
    public void setInputEventListener(BiConsumer<Integer, String> listener) {
        if(listener == null) return;
        try {
            pool.setInputEventCallback(new ITsCallback.Stub() {
                // Persists between callbacks: a USERCODE message stores it, and each later
                // RMC_GETDATA message is prefixed with it.
                public String prefix = "";
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onResult(int result, String json) throws RemoteException {

                    if(result < 0) {
                        return;
                    }
                    Log.d(tag, "callback:" + "setInputEventCallback get " + result + " " + json);
                    if(StringUtils3.isEmpty(json)) {
                        return;

                    }
                    // USERCODE is tested first, so a message containing both markers only updates
                    // the prefix. The prefix is the text from index 9 and the data is the text
                    // from index 12; data is reported with code 0. Negative results and empty
                    // messages are dropped before this point.
                    if (json.contains("USERCODE") || json.contains("RMC_GETDATA")) {
                        if (json.contains("USERCODE")) {
                            prefix = json.substring(9);
                        } else if (json.contains("RMC_GETDATA")) {
                            String content = json.substring(12);
                            Log.d(tag, "get RMC_GETDATA " + prefix + content);
                            listener.accept(0, prefix + content);
                        }
                    }

                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
