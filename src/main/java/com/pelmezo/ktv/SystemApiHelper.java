/*
 * A process-wide singleton that forwards calls on a bound PlayerConfig2 service for power, ADB,
 * properties, display rotation and mode, audio EQ, vocal cut, partitions, battery and touch
 * calibration. initServer binds on a background thread; the connection callback stores the
 * service, notifies the connection listener, registers the input-event and HDMI-in callbacks and
 * restarts the 5-second battery poll on a main-looper handler, while disconnection clears the
 * service and stops the poll. Most forwarding methods check isServiceBound first and return a
 * sentinel when unbound (-10 for most int results; -1, false, null or "" elsewhere), then catch
 * and print any exception and return a default, usually -1. Listener fields are public and are
 * read only when an event fires, so they can be set or replaced at any time.
 */
package com.pelmezo.ktv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class SystemApiHelper {

    private static final String TAG = "SystemApiCmdHelper";


    public Context context = null;
    /**
     * Null means unbound; isServiceBound tests only this reference, and the connection callback
     * sets or clears it.
     */
    public PlayerConfig2 systemApi;
    public HdmiInListener hdmiListener;
    public InputEventListener inputListener;
    public BatteryListener batteryListener;
    public ConnectionListener connectionListener;
    /**
     * Tied to the main looper, so the battery poll runs on the main thread whatever thread started
     * the helper.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    // Reports the battery state to the listener every 5 seconds
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // With no listener the state is not queried, but the reschedule at the end still runs,
            // so the loop keeps ticking.
            if (batteryListener != null) {
                DebugLog2.debug(TAG, " runnable ");
                boolean hasBattery = hasBattery();
                if (hasBattery) {
                    int batteryStatus = getBatteryStatus();
                    int batteryCapacity = getBatteryCapacity();
                    // Status 1 and 2 pass the queried capacity through and 3 always reports 100;
                    // any other value, such as -10 when unbound or -1 after an error, reports
                    // nothing on that tick.
                    if (batteryStatus == 1) {
                        batteryListener.onBatteryChanged(1, batteryCapacity);
                    } else if (batteryStatus == 2) {
                        batteryListener.onBatteryChanged(2, batteryCapacity);
                    } else if (batteryStatus == 3) {
                        batteryListener.onBatteryChanged(3, 100);
                    }
                } else {
                    // hasBattery also returns false when unbound, so a listener sees (0, 0) every
                    // 5 seconds until the service connects.
                    batteryListener.onBatteryChanged(0, 0);
                }
            }
            // Posting itself again makes the poll endless; only the removeCallbacks calls in the
            // connection callback stop it.
            handler.postDelayed(this, 5000);
        }
    };

    /**
     * The poll starts here, before any binding, so battery callbacks can fire while still unbound.
     */
    public SystemApiHelper() {
        handler.removeCallbacks(null);
        handler.postDelayed(pollRunnable, 5000);
    }

    /**
     * Double-checked locking; the second null test inside the lock stops two threads that both saw
     * null from each creating an instance.
     */
    public static SystemApiHelper getInstance() {
        if (instance == null) {
            synchronized (SystemApiHelper.class) {
                if (instance == null) {
                    instance = new SystemApiHelper();
                }
            }
        }
        return instance;
    }

    /**
     * False when unbound or when the call throws, so a false result does not tell a disabled EQ
     * apart from an unavailable service.
     */
    public boolean isAudioEqEnabled() {
        if (!isServiceBound()) {
            return false;
        }
        boolean result = false;
        try {
            if (systemApi != null) {
                DebugLog2.info(TAG, " get isEnableAudioEQ  ");
                result = systemApi.getPlaybackState().isEnabled();
                DebugLog2.debug(TAG, " isEnableAudioEQ  result = " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns -10 when unbound, -1 when the service call throws, and otherwise the service's own
     * code; reboot2, startAdb2 and stopAdb2 follow the same pattern.
     */
    public int powerOff() {
        DebugLog2.debug(TAG, "powerOff");
        if (!isServiceBound()) {
            return -10;
        }
        int result = -1;
        try {
            result = systemApi.getCatalog().powerOff();
            DebugLog2.debug(TAG, "powerOff  result = " + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int reboot2() {
        DebugLog2.debug(TAG, "reboot");
        if (!isServiceBound())
            return -10;
        int result = -1;
        try {
            result = systemApi.getCatalog().reboot();
            DebugLog2.debug(TAG, "reboot  result = " + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int startAdb2() {
        DebugLog2.debug(TAG, "startAdb");
        if (!isServiceBound()) {
            return -10;
        }
        int result = -1;
        try {
            result = systemApi.getCatalog().startAdb();
            DebugLog2.debug(TAG, "startAdb  result = " + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int stopAdb2() {
        DebugLog2.debug(TAG, "stopAdb");
        if (!isServiceBound()) {
            return -10;
        }
        int result = -1;
        try {
            result = systemApi.getCatalog().stopAdb();
            DebugLog2.debug(TAG, "stopAdb  result = " + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Null is returned when unbound, when the call throws, and whenever the service itself returns
     * null.
     */
    public String getProp(String key) {
        if (!isServiceBound()) {
            return null;
        }
        try {
            if (systemApi != null) {
                String result = systemApi.getProperty(key);
                DebugLog2.debug(TAG, " getProp  result = " + result + "; key = " + key);
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("StaticFieldLeak")
    public static volatile SystemApiHelper instance;

    /**
     * Although RemoteException is declared, exceptions from the service call are caught here and
     * become a null result.
     */
    public String[] getPartLabels() throws RemoteException {
        DebugLog2.info(TAG, " getPartLabels  ");
        if (!isServiceBound()) {
            return null;
        }
        String[] result = null;
        try {
            if (systemApi != null) {
                result = systemApi.getChapterList().getLabels();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Feeds the battery poll: false makes it report (0, 0) instead of querying status and
     * capacity.
     */
    public boolean hasBattery() {
        DebugLog2.info(TAG, " hasBattery  ");
        if (!isServiceBound()) {
            return false;
        }
        boolean result = false;
        try {
            if (systemApi != null) {
                result = systemApi.getTrackList().hasBattery();
                DebugLog2.debug(TAG, "hasBattery result is " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same as isServiceBound, including the error log it writes when unbound.
     */
    public boolean isReady() {
        return isServiceBound();
    }

    public boolean isCutVocal() {
        if (!isServiceBound()) {
            return false;
        }
        boolean result = false;
        try{
            if (systemApi != null){
                result = systemApi.getPlaybackState().isCutVocal();
                DebugLog2.info(TAG, "isCutVocal   " + result);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The binding runs on a new thread that reads context through getContext when it starts, so it
     * uses whatever context is stored at that moment.
     */
    public void initServer(Context context) {
        DebugLog2.debug(TAG, "initServer");
        this.context = context;
        DebugLog2.debug(TAG, " initServer context = " + context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                initTSSystemApi(getContext());
            }
        }).start();
    }

    /**
     * The callback is installed before bind so the connection events have a receiver from the
     * start.
     */
    public void initTSSystemApi(Context context) {
        DebugLog2.debug(TAG, "initTSSystemApi v2: ");
        this.context = context;
        ServiceConnector connector = ServiceConnector.from(context);
        connector.setCallback(new ServiceConnectionCallback() {
            @Override
            public void onConnected(PlayerConfig2 service) {
                DebugLog2.debug(TAG, "onConnected: to ITSSystemApi2 ");

                setSystemApi(service);
                if (getConnectionListener() != null) {
                    getConnectionListener().isConnected();
                }
                // Input-event and HDMI-in callbacks are registered on each new service object,
                // after it is stored.
                if (getSystemApi() != null) {
                    callRegisterInputEvent(getSystemApi());
                    callRegisterHdmiIn(getSystemApi());
                }
                // Removing before posting keeps a single poll chain; without it the chain started
                // by the constructor would run alongside a second one.
                getHandler().removeCallbacks(getPollRunnable());
                getHandler().postDelayed(getPollRunnable(), 5000);
            }

            @Override
            public void onDisconnected() {
                Log.e(TAG, "onDisconnected: ");
                if (getConnectionListener() != null) {
                    getConnectionListener().onDisconnected();
                }
                setSystemApi(null);
                // Stopping the poll means no battery reports at all until the next onConnected
                // restarts it.
                getHandler().removeCallbacks(getPollRunnable());
            }

        });
        connector.bind();
    }

    /**
     * Thin wrappers so the anonymous callback can reach the registration methods.
     */
    private void callRegisterHdmiIn(PlayerConfig2 systemApi) {
        registerHdmiInCallback(systemApi);
    }

    private void callRegisterInputEvent(PlayerConfig2 systemApi) {
        registerInputEventCallback(systemApi);
    }

    /**
     * Display 0 reads the audio info, 2 the media info, and any other id, such as 1 or 7, the
     * video info; unbound gives -1 here, the same value as a failed call.
     */
    public int getDisplayRotation(int displayId) {
        if (!isServiceBound()) {
            return -1;
        }
        int result = -1;
        try {
            switch (displayId) {
                case 0:
                    result = systemApi.getAudioInfo().getRotation().getDegrees();
                    break;
                case 2:
                    result = systemApi.getMediaInfo().getRotation().getDegrees();
                    break;
                default:
                    result = systemApi.getVideoInfo().getRotation().getDegrees();
                    break;
            }
            DebugLog2.debug(TAG, "getDisplayRotation result = " + result + "; displayId = " + displayId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns -10 when unbound and -1 on failure; the poll maps neither to a battery report.
     */
    public int getBatteryStatus() {
        DebugLog2.info(TAG, " getBatteryStatus  ");
        if (!isServiceBound()) {
            return -10;
        }
        int result = -1;
        try {
            if (systemApi != null) {
                result = systemApi.getTrackList().getBatteryStatus();
                DebugLog2.debug(TAG, "getBatteryStatus result is " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @SuppressLint("NewApi")
    public final void registerHdmiInCallback(PlayerConfig2 service) {
        // No bound check or try block here, so service must be non-null and any exception from
        // registering reaches the caller.
        service.getTrackList().setHdmiInListener(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) {
                // The listener is read when each event fires, so one set after registration still
                // receives events; with none set the state is only logged.
                if (getHdmiListener() != null) {
                    getHdmiListener().onHdmiInChanged(result);
                } else {
                    Log.e(TAG, "hdmiInConnectListener is null , HDMI IN is " + result);
                }
            }
        });
    }

    /**
     * Returns -10 when unbound, -1 on failure, otherwise the service's code.
     */
    public int exitVerticalVideoApp() throws RemoteException {
        DebugLog2.debug(TAG, " enterVerticalVideoApp  ");
        if (!isServiceBound()) {
            return -10;
        }
        int result = -1;
        try {
            if (systemApi != null) {
                result = systemApi.getCatalog().exitVerticalVideoApp();
                DebugLog2.debug(TAG, "exitVerticalVideoApp  result = " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Checks only the reference, not the health of the connection, and logs an error on every
     * false result, so the unbound battery poll logs every 5 seconds.
     */
    public final boolean isServiceBound() {
        if (systemApi == null) {
            Log.e(TAG, "thundersystemservice is not bound, U need try to rebind");
            return false;
        }
        return true;
    }

    /**
     * Returns -10 when unbound, -1 on failure, otherwise the service's code.
     */
    public int setDeviceFlag(boolean flag) {
        if (!isServiceBound()) {
            return -10;
        }
        int result = -1;
        try {
            result = systemApi.getCatalog().setDeviceFlag(flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes index to the service unchecked; returns -10 when unbound, -1 on failure.
     */
    public int enterVerticalVideoApp(int index) throws RemoteException {
        DebugLog2.debug(TAG, " enterVerticalVideoApp  ");
        if (!isServiceBound()) {
            return -10;
        }
        int result = -1;
        try {
            if (systemApi != null) {
                result = systemApi.getCatalog().enterVerticalVideoApp(index);
                DebugLog2.debug(TAG, "enterVerticalVideoApp  result = " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns an empty string rather than null when unbound or when the call throws.
     */
    public String getPartPath(String label) throws RemoteException {
        DebugLog2.info(TAG, " getPartPath   label = " + label);
        if (!isServiceBound()) {
            return "";
        }
        String result = "";
        try {
            if (systemApi != null) {
                result = systemApi.getChapterList().getPartPath(label);
                DebugLog2.debug(TAG, "getPartPath result is " + result + "; label = " + label);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Java matches case 2 even though it comes after default, so the mapping equals
     * getDisplayRotation: 0 audio, 2 media, others video; unbound here gives -10, not -1.
     */
    public int getDisplayModeById(int displayId) {
        if (!isServiceBound()) {
            return -10;
        }
        int result = -1;
        try {
            if (systemApi != null) {
                switch (displayId) {
                    case 0:
                        result = systemApi.getAudioInfo().getDisplayMode().getCode();
                        break;
                    default:
                        result = systemApi.getVideoInfo().getDisplayMode().getCode();
                        break;
                    case 2:
                        result = systemApi.getMediaInfo().getDisplayMode().getCode();
                        break;
                }

            }
            DebugLog2.debug(TAG, "getDisplayModeById result = " + result + " ; displayId = " + displayId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The command string goes to getIntSetting and its int result is returned unchanged; -10 when
     * unbound, -1 when it throws.
     */
    public int execShellCmd(String cmd) {
        DebugLog2.info(TAG, "execShellCmd begin" + cmd);
        if (!isServiceBound()) {
            return -10;
        }
        int result = -1;
        try {
            result = systemApi.getIntSetting(cmd);
            DebugLog2.debug(TAG, "execShellCmd result = " + result);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog2.info(TAG, "execShellCmd end");
        }
        return result;
    }

    /**
     * Queried on every poll tick that sees a battery, even when status 3 ignores the value in
     * favour of 100.
     */
    public int getBatteryCapacity() {
        DebugLog2.info(TAG, " getBatteryCapacity  ");
        if (!isServiceBound()) {
            return -10;
        }
        int result = -1;
        try {
            if (systemApi != null) {
                result = systemApi.getTrackList().getBatteryCapacity();
                DebugLog2.debug(TAG, "getBatteryCapacity result is " + result);
                Log.i(TAG, "getBatteryCapacity result is " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Degrees 0, 90, 180 and 270 map to the four orientations; any other degree leaves rotation
     * null, and that null is still passed on for displays 0 to 2.
     */
    public int setDisplayRotation(int displayId, int degree) {
        if (!isServiceBound()) {
            return -1;
        }
        ScreenOrientation rotation = null;
        int result = -1;
        try {
            switch (degree) {
                case 0:
                    rotation = ScreenOrientation.getLandscape();
                    break;
                case 90:
                    rotation = ScreenOrientation.getPortrait();
                    break;
                case 180:
                    rotation = ScreenOrientation.getSeascape();
                    break;
                case 270:
                    rotation = ScreenOrientation.getUpsideDown();
                    break;
            }
            // Unlike the getters, only ids 0, 1 and 2 are handled; any other id makes no call and
            // returns -1. For example (1, 90) calls setRotation with the portrait orientation on
            // the video info.
            switch (displayId) {
                case 0:
                    result = systemApi.getAudioInfo().setRotation(rotation);
                    break;
                case 1:
                    result = systemApi.getVideoInfo().setRotation(rotation);
                    break;
                case 2:
                    result = systemApi.getMediaInfo().setRotation(rotation);
                    break;
            }
            DebugLog2.debug(TAG, "setDisplayRotation result = " + result + "; displayId = " + displayId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public int changeOutputModeById(int displayId, int targetMode) {
        if (!isServiceBound()) {
            return -10;
        }
        int result = -1;
        try {
            // Logging the current mode makes an extra service round trip before the change.
            DebugLog2.debug(TAG, "targetMode = " + targetMode + " mode = " + getDisplayModeById(displayId));
            if (systemApi != null) {
                if (displayId == 0) {
                    // The target code is converted by VideoFormat.fromCode; an exception from it
                    // or from the setter is caught and gives -1, and ids other than 0, 1 and 2
                    // also return -1.
                    result = systemApi.getAudioInfo().setDisplayMode(VideoFormat.fromCode(targetMode));
                } else if (displayId == 1) {
                    result = systemApi.getVideoInfo().setDisplayMode(VideoFormat.fromCode(targetMode));
                } else if (displayId == 2) {
                    result = systemApi.getMediaInfo().setDisplayMode(VideoFormat.fromCode(targetMode));
                }
            }
            DebugLog2.debug(TAG, "changeOutputModeById result  = " + result + "; displayId = " + displayId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * No return value, so an unbound service or a failed call is silent apart from the log and
     * stack trace.
     */
    public void enableCutVocal(boolean value) {
        if (!isServiceBound()) {
            return;
        }

        try{
            if (systemApi != null){
                systemApi.getPlaybackState().setCutVocal(value);
                DebugLog2.info(TAG, "enableCutVocal paras  " + value);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns -10 when unbound, otherwise the service's result for the chosen mode.
     */
    public int setAudioEqMode(AudioMode eqMode) {
        if (!isServiceBound()) {
            return -10;
        }

        int result = 0;
        try{
            if (systemApi != null) {
                DebugLog2.info(TAG, "setAudioEQMode   " + eqMode);
                result = systemApi.getPlaybackState().setAudioEqMode(eqMode);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Configures a second touch-calibration session with target, threshold and a callback; 0 means
     * only that this setup did not throw, and any later outcome arrives through biConsumer.
     */
    public final int startCorrectTouch2(String target, float threshold, BiConsumer<Integer, String> biConsumer) {
        if (!isServiceBound()) {
            return -10;
        }

        try{
            if (systemApi != null) {
                systemApi.getTrackList().createTouch2().setTarget(target).setThreshold(threshold).setCallback(new BiConsumer<Integer, String>() {
                    @Override
                    public void accept(Integer integer, String s) {
                        DebugLog2.debug(TAG, " startCorrectTouch2  result = " + integer + "; msg = " + s);

                        // The callback runs whenever the service invokes it; without a consumer
                        // the result is logged and dropped.
                        if (biConsumer == null) {
                            Log.e(TAG, "startCorrectTouch2  biConsumer is null  ");
                        } else {
                            biConsumer.accept(integer, s);
                        }
                    }
                });
            }
        } catch (Exception e){
            e.printStackTrace();
            return -1;
        }
        return 0;
    }
    /**
     * Like enableCutVocal, an unbound service or failure is silent apart from the log and stack
     * trace.
     */
    public void enableAudioEq(boolean value) {
        if (!isServiceBound()) {
            return;
        }

        try{
            if (systemApi != null){
                DebugLog2.info(TAG, "enableAudioEQ  value is " + value);
                systemApi.getPlaybackState().enableAudioEq(value);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Null when unbound, when the call throws, or when the service itself returns null.
     */
    public DiskPartInfo getPart(String label) throws RemoteException {
        DebugLog2.info(TAG, " getPart  label =  " + label);

        if (!isServiceBound()) {
            return null;
        }
        DiskPartInfo result = null;
        try {
            if (systemApi != null) {
                result = systemApi.getChapterList().getPart(label);
                DebugLog2.debug(TAG, "getPart result is " + result + "; label = " + label);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Key and value go to getIntValue and its result is returned; -10 when unbound, -1 when the
     * call throws.
     */
    public int setProp(String key, String value) {
        if (!isServiceBound()) {
            return -10;
        }
        try {
            if (systemApi != null) {
                int result = systemApi.getIntValue(key, value);
                DebugLog2.debug(TAG, " setProp  result = " + result);
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @SuppressLint("NewApi")
    public final void registerInputEventCallback(PlayerConfig2 service) {
        DebugLog2.debug(TAG, " start receiver InputEventCallback ");
        if (service == null) {
            Log.e(TAG, " setInputEventCallback SystemApi is null");
            return;
        }
        try {
            service.getTrackList().setInputEventListener(new BiConsumer<Integer, String>() {
                @Override
                public void accept(Integer integer, String s) {
                    if (getInputListener() != null) getInputListener().onInputEvent(integer, s);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns 0 when the request was forwarded without throwing, -1 when the status object is null
     * or the call throws.
     */
    public int setApplicationEnabledSetting(String packageName, int newState, int flags) {
        if (!isServiceBound()) {
            return -10;
        }

        try {
            if (systemApi != null && systemApi.getStatus() != null) {
                DebugLog2.debug(TAG, " setApplicationEnabledSetting ");
                systemApi.getStatus().setApplicationEnabledSetting(packageName, newState, flags);
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int startCorrectTouch(int touchNo, String target, float threshold, BiConsumer<Integer, String> biConsumer) {
        if (!isServiceBound()) {
            return -10;
        }

        // Target must be non-null and non-blank after trimming, and threshold must lie in [0, 1]
        // inclusive: 0.8 passes, 1.5 or -0.1 returns -1.
        if (target == null || "".equals(target.trim()) || threshold < 0 || threshold > 1) {
            Log.e(TAG, "Please make sure param is correct !!!");
            return -1;
        }
        int result = 0;
        try {
            if (systemApi != null) {
                // touchNo 0 selects the first touch session; every other value, including
                // negatives, selects the second.
                if (touchNo == 0) {
                    result = startCorrectTouch1(target, threshold, biConsumer);
                } else {
                    result = startCorrectTouch2(target, threshold, biConsumer);
                }
                DebugLog2.debug(TAG, " startCorrectTouch  touchNo = " + touchNo + "; reuslt = " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same contract as startCorrectTouch2, but on the first touch session.
     */
    public final int startCorrectTouch1(String target, float threshold, BiConsumer<Integer, String> biConsumer) {
        if (!isServiceBound()) {
            return -10;
        }

        try{
            if (systemApi != null) {
                systemApi.getTrackList().createTouch1().setTarget(target).setThreshold(threshold).setCallback(new BiConsumer<Integer, String>() {
                    @Override
                    public void accept(Integer integer, String s) {
                        DebugLog2.debug(TAG, " startCorrectTouch1  result = " + integer + "; msg = " + s);

                        if (biConsumer != null){
                            biConsumer.accept(integer, s);
                        } else {
                            Log.e(TAG, "startCorrectTouch1 biConsumer is null  ");
                        }
                    }
                });
            }
        } catch (Exception e){
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * The only setter; the other listener fields are public and assigned directly.
     */
    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public interface ConnectionListener {
        /**
         * Called from onConnected after the service is stored, on whatever thread the connector
         * uses.
         */
        void isConnected();

        void onDisconnected();
    }

    public interface HdmiInListener {
        void onHdmiInChanged(boolean hdmiConnected );
    }

    public interface BatteryListener {
        /**
         * Values come from the poll: 0 with capacity 0 for no battery or unbound, 1 or 2 with the
         * queried capacity, 3 with 100.
         */
        void onBatteryChanged(int status, int capacity);
    }

    public interface InputEventListener {
        /**
         * Receives the code and message exactly as the service delivers them.
         */
        void onInputEvent(Integer code, String message);
    }



    /**
     * Private accessors let the anonymous callbacks read the current field values when each event
     * fires.
     */
    private ConnectionListener getConnectionListener() {
        return connectionListener;
    }

    private Handler getHandler() {
        return handler;
    }

    private Runnable getPollRunnable() {
        return pollRunnable;
    }


    private HdmiInListener getHdmiListener() {
        return hdmiListener;
    }

    private InputEventListener getInputListener() {
        return inputListener;
    }


    private PlayerConfig2 getSystemApi() {
        return systemApi;
    }

    private Context getContext() {
        return context;
    }

    /**
     * Returns the value just assigned; callers ignore it.
     */
    private PlayerConfig2 setSystemApi(PlayerConfig2 service) {
        return this.systemApi = service;
    }
}
