/*
 * Holds a touch-correction request made of an id, a device path and a threshold, and sends it to
 * the ITSSystemService when a callback is set. The service's result is forwarded to that callback.
 * The constructor picks a default path from the id and sets the threshold to 0.8. setTarget and
 * setThreshold overwrite those values and return this for chaining, so they take effect only when
 * called before setCallback.
 */
package com.pelmezo.ktv;

import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.util.function.BiConsumer;

public class HisiTouchCorrector extends DefaultComponent {

    public int id;
    public String uart;
    public float alpha;
    public ITSSystemService hisiService;

    public HisiTouchCorrector(int id, ITSSystemService service) {
        this.id = id;
        this.hisiService = service;
        this.alpha = 0.8f;
        // Only ids 0 and 1 get a default path; any other id leaves uart null until setTarget is
        // called.
        if (id == 0) {
            this.uart = "/dev/ttyTouch";
        } else if (id == 1) {
            this.uart = "/dev/ttyTouch2";
        }
    }

    @Override
    public Configurable setTarget(String title) {
        this.uart = title;
        return this;
    }

    @Override
    public Configurable setThreshold(float scale) {
        this.alpha = scale;
        return this;
    }

    /**
     * This call starts the correction on the service. The result reaches the callback through
     * onResult; if the call throws a RemoteException, the callback receives -1 and the exception
     * text.
     */
    @Override
    public void setCallback(final BiConsumer<Integer, String> callback) {
        try {
            Log.d("HisiTouchApi", "startCorrect: " +
                    String.format("id=%d, uart=%s, alpha=%f", id, uart, alpha));
            hisiService.notifyEvent(this.id, this.uart, this.alpha, new ITsCallback.Stub() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onResult(int id, String result) throws RemoteException {
                    callback.accept(id, result);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.accept(-1, e.toString());
        }
    }
}
