/*
 * Forwards a time string from the static setTimeJava to the one callback stored by
 * setSetTimeCallback, and drops the string while no callback is set.
 */
package com.pelmezo.ktv.softdogjni.manager;

import androidx.annotation.Keep;

@Keep
public class TDTimeManager {

    public static SetTimeCallback setTimeCallback;

    public static void setSetTimeCallback(SetTimeCallback callback) {
        setTimeCallback = callback;
    }

    public static native void native_init();

    public interface SetTimeCallback {
        public void onTimeSet(String time);
    }

    public static void setTimeJava(String time) {
        if (setTimeCallback != null) {
            setTimeCallback.onTimeSet(time);
        }
    }
}
