package com.pelmezo.ktv.tssystemservice_pangolin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.pelmezo.ktv.ITSSystemService;
import com.pelmezo.ktv.ITsCallback;
import com.pelmezo.ktv.VideoFormat;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the device's system service (its own APK on the set-top box, bound by
 * ServiceConnector under DeviceInfo.getServicePackage/getTsServiceName). It keeps system
 * properties and the TV's output mode (a VideoFormat code, 1080P60 at power-on) in memory; of
 * shell commands it runs only setprop and start/stop of a service (which set init.svc.*), any
 * other command fails (-1). A reboot it keeps as the request (sys.powerctl=reboot) and does not
 * carry out. It has no disks (an empty disk list, vold running), no touch panel
 * and no remote control. On Robolectric the host registers its binder for the bind
 * (ShadowApplication.setComponentNameAndServiceForBindService).
 */
public class TSSystemService extends Service {
    private static final String TAG = "TSSystemService";

    private final Api api = new Api();

    @Override
    public IBinder onBind(Intent intent) {
        return api;
    }

    public static class Api extends ITSSystemService.Stub {
        private final Map<String, String> properties = new HashMap<>();
        private int displayMode = VideoFormat.P1080P60.getCode();
        private ITsCallback callback;
        private ITsCallback inputEventCallback;

        @Override
        public synchronized String getConfigValue(String optionName) {
            return properties.get(optionName);
        }

        @Override
        public synchronized int setConfigValue(String name, String value) {
            properties.put(name, value);
            return 0;
        }

        @Override
        public synchronized int queryStatus(String cmd) {
            Log.d(TAG, "cmd: " + cmd);
            String[] words = cmd.trim().split("\\s+");
            if (words.length == 3 && "setprop".equals(words[0])) {
                properties.put(words[1], words[2]);
                return 0;
            }
            if (words.length == 2 && ("start".equals(words[0]) || "stop".equals(words[0]))) {
                properties.put("init.svc." + words[1], "start".equals(words[0]) ? "running" : "stopped");
                return 0;
            }
            return -1;
        }

        @Override
        public void notifyEvent(int event, String msg, float param, ITsCallback tsCallback) throws RemoteException {
            Log.d(TAG, "touch correction " + event + " on " + msg + ": no touch panel");
            if (tsCallback != null) {
                tsCallback.onResult(-1, msg);
            }
        }

        @Override
        public void applySetting(String key, int value, int attributes) {
            Log.d(TAG, "applySetting " + key + " " + value + " " + attributes);
        }

        @Override
        public int getState() {
            return 0;
        }

        @Override
        public synchronized int getDisplayMode() {
            return displayMode;
        }

        @Override
        public synchronized int setDisplayMode(int mode) {
            displayMode = mode;
            return 0;
        }

        @Override
        public synchronized int reboot() {
            // kept as Android's init takes the request, not carried out on the host
            properties.put("sys.powerctl", "reboot");
            return 0;
        }

        @Override
        public int startAdb() {
            return queryStatus("start adbd");
        }

        @Override
        public int stopAdb() {
            return queryStatus("stop adbd");
        }

        @Override
        public synchronized void addCallback(ITsCallback tsCallback) {
            callback = tsCallback;
        }

        @Override
        public synchronized void setInputEventCallback(ITsCallback tsCallback) {
            inputEventCallback = tsCallback;
        }

        @Override
        public String getDiskInfo() {
            return "{\"version\":\"1\",\"disk\":[]}";
        }

        @Override
        public int getVoldState() {
            return 0;
        }
    }
}
