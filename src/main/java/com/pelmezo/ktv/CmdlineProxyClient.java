/*
 * Wraps the SystemApiHelper singleton in static calls for running shell commands, installing
 * packages, power control, adb switching, reading and writing system properties and touch-screen
 * correction, logging result codes along the way. It also forwards log-report bytes from
 * SystemControlClientHelper to a caller's callback. The shell-command helpers join their arguments
 * into one command string before handing it over. submitReboot and submitPowerOff share the static
 * reinitThread. When the helper is not ready, they re-initialise its server and start a background
 * thread that polls for readiness; a second call while that thread is alive interrupts it and
 * returns false instead of starting another.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.pelmezo.system.SystemControlClientHelper;

import java.io.Closeable;
import java.util.function.BiConsumer;

public class CmdlineProxyClient implements Closeable {

    public interface LogCallback {
        void onLog(byte[] bytes);
    }

    /**
     * Last background thread started by submitReboot or submitPowerOff. Whether it is still alive
     * is what marks a retry as in progress for both methods.
     */
    public static Thread reinitThread;

    /**
     * Several arguments are joined with a space after each one; a single argument is passed as is.
     * Example: ("ls", "-l") runs "ls -l ". Returns true only for result code 0. With no arguments,
     * args[0] throws ArrayIndexOutOfBoundsException.
     */
    public static boolean submitAsRoot(String... args) {
        String command;
        if (args.length > 1) {
            StringBuilder builder = new StringBuilder();
            for (String arg : args) {
                builder.append(arg);
                builder.append(" ");
            }
            command = builder.toString();
        } else {
            command = args[0];
        }
        String TAG = "CmdlineProxyClient";
        AppLogger.debug(TAG, " submitAsRoot cmd " + command);
        int resultCode = SystemApiHelper.getInstance().execShellCmd(command);
        AppLogger.debug(TAG, " submitAsRoot cmd resultCode " + resultCode);
        return resultCode == 0;
    }

    /**
     * Joins arguments the same way as submitAsRoot but returns the raw result code from
     * execShellCmd, so callers can tell non-zero codes apart.
     */
    public static int sudoCommand(String... args) {
        String command;
        if (args.length > 1) {
            StringBuilder sb = new StringBuilder();
            for (String arg : args) {
                sb.append(arg);
                sb.append(" ");
            }
            command = sb.toString();
        } else {
            command = args[0];
        }
        AppLogger.debug("CmdlineProxyClient", "sudo " + command);
        return SystemApiHelper.getInstance().execShellCmd(command);
    }

    @Override
    public void close() {
    }

    /**
     * The -r flag of pm install replaces an already installed package and keeps its data.
     */
    public static boolean installApk(String apkPath) {
        return submitAsRoot("pm install -r " + apkPath);
    }

    /**
     * Adds -g, which makes pm grant all runtime permissions listed in the manifest at install
     * time.
     */
    public static boolean installApkGranted(String apkPath) {
        return submitAsRoot("pm install -r -g " + apkPath);
    }

    public static void powerOff() {
        AppLogger.info("CmdlineProxyClient", " powerOff resultCode " + SystemApiHelper.getInstance().powerOff());
    }

    public static void reboot() {
        AppLogger.info("CmdlineProxyClient", " reboot resultCode " + SystemApiHelper.getInstance().reboot2());
    }

    public static void startAdb() {
        AppLogger.info("CmdlineProxyClient", " startAdb resultCode " + SystemApiHelper.getInstance().startAdb2());
    }

    public static void stopAdb() {
        AppLogger.info("CmdlineProxyClient", " stopAdb resultCode " + SystemApiHelper.getInstance().stopAdb2());
    }

    /**
     * Returns the helper's readiness flag; the same value is written to the error log after a
     * "/debug/adb" prefix.
     */
    public static boolean isAdbEnabled() {
        AppLogger.error("/debug/adb" + SystemApiHelper.getInstance().isReady());
        return SystemApiHelper.getInstance().isReady();
    }

    /**
     * Returns the helper's audio EQ state; setAdbEnabled below likewise forwards its flag to
     * enableAudioEq.
     */
    public static boolean isShellAvailable() {
        return SystemApiHelper.getInstance().isAudioEqEnabled();
    }

    public static void setAdbEnabled(boolean enabled) {
        SystemApiHelper.getInstance().enableAudioEq(enabled);
    }

    public static String getProp(String key) {
        String prop = SystemApiHelper.getInstance().getProp(key);
        AppLogger.info("CmdlineProxyClient", " key " + key + " prop " + prop);
        return prop;
    }

    public static void setProp(String key, String value) {
        AppLogger.info("CmdlineProxyClient", " setProp resultCode " + SystemApiHelper.getInstance().setProp(key, value));
    }

    /**
     * Enabling writes "1" and "-1" to the two properties; disabling writes "0" and an empty
     * string.
     */
    public static void setMousePresentation(boolean enabled) {
        setProp("persist.mouse.presentation ", enabled ? "1" : "0");
        setProp("thunder.mouse.displayid ", enabled ? "-1" : "");
    }

    /**
     * Writes "0" when enabled is true and "1" when it is false.
     */
    public static void setHdmiMirror(boolean enabled) {
        setProp("persist.thunderbsp.enable.display2mirror1", enabled ? "0" : "1");
    }

    public static void disableHdmiAudio() {
        setProp("persist.hdmi_audio.output_dis", String.valueOf(1));
    }

    public static void enableHdmiAudio() {
        setProp("persist.hdmi_audio.output_dis", String.valueOf(0));
    }

    /**
     * BiConsumer comes from java.util.function, which Android provides from API 24. The callback
     * logs only the message text of the correction run.
     */
    @RequiresApi(api = 24)
    public static void correctScreen(int touchNo, String target, float threshold) {
        SystemApiHelper.getInstance().startCorrectTouch(touchNo, target, threshold, new BiConsumer<Integer, String>() {
            @Override
            public void accept(Integer result, String message) {
                AppLogger.info("CmdlineProxyClient", "correct screen result " + message);
            }
        });
    }

    /**
     * Turns Wi-Fi off first, then reboots at once and returns true if the helper is ready.
     * Otherwise it re-initialises the helper's server and returns true as soon as the polling
     * thread has started, before any reboot has happened. False means only that an earlier retry
     * thread was still alive.
     */
    public static boolean submitReboot(Context context) {
        AppLogger.debug("CmdlineProxyClient", "submitReboot: ");
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        boolean setted = wm.setWifiEnabled(false);
        Log.d("CmdlineProxyClient", "doInBackground: close wifi " + setted);

        if (SystemApiHelper.getInstance().isReady()) {
            SystemApiHelper.getInstance().reboot2();
        } else {
            AppLogger.debug("CmdlineProxyClient", " submitReboot failed , do re init server action begin");
            // An earlier retry thread is still running, so it is interrupted and no new attempt is
            // made. The interrupt only cuts that thread's current 500 ms sleep short, because the
            // loop catches the exception and keeps polling.
            if (reinitThread != null && reinitThread.isAlive()) {
                reinitThread.interrupt();
                AppLogger.debug("CmdlineProxyClient", "submitReboot checkThread  is Alive ");
                return false;
            }
            SystemApiHelper.getInstance().initServer(context);
            // Wait for the server to come back, then reboot
            Runnable rebootRunnable = new Runnable() {
                @Override
                public void run() {
                    // Polls readiness up to 10 times, 500 ms apart, so the reboot waits about 5
                    // seconds after initServer and then ends without rebooting.
                    for (int i = 0; i < 10; i++) {
                        if (SystemApiHelper.getInstance().isReady()) {
                            AppLogger.debug("CmdlineProxyClient", " do re init server action success . reboot right now");
                            SystemApiHelper.getInstance().reboot2();
                            break;
                        }
                        try {
                            Thread.sleep(500);
                        } catch (Exception e) {
                        }
                    }
                }
            };
            reinitThread = new Thread(rebootRunnable);
            reinitThread.start();
            AppLogger.debug("CmdlineProxyClient", " do re init server action end");
        }

        return true;
    }

    public static boolean submitPowerOff(Context context) {
        AppLogger.debug("CmdlineProxyClient", "submitPowerOff ");

        if (SystemApiHelper.getInstance().isReady()) {
            // A negative result from powerOff triggers one more attempt from a background thread
            // after 1 second. That thread is also stored in reinitThread. A call that finds the
            // helper not ready during that second treats it as a retry in progress and interrupts
            // it; the interrupted sleep lands in the catch, and the second powerOff is skipped.
            if (SystemApiHelper.getInstance().powerOff() < 0) {
                reinitThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            SystemApiHelper.getInstance().powerOff();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                reinitThread.start();
            }
        } else {
            AppLogger.debug("CmdlineProxyClient", " submitPowerOff failed , do re init server action begin");
            if (reinitThread != null && reinitThread.isAlive()) {
                reinitThread.interrupt();
                AppLogger.debug("CmdlineProxyClient", "submitPowerOff checkThread  is Alive ");
                return false;
            }
            SystemApiHelper.getInstance().initServer(context);
            reinitThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only 5 polls here, about 2.5 seconds of waiting, against 10 for reboot.
                    for (int i = 0; i < 5; i++) {
                        if (SystemApiHelper.getInstance().isReady()) {
                            AppLogger.debug("CmdlineProxyClient", " do re init server action success . powerOff right now");
                            SystemApiHelper.getInstance().powerOff();
                            break;
                        }
                        try {
                            Thread.sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            reinitThread.start();
            AppLogger.debug("CmdlineProxyClient", " do re init server action end");
        }
        return true;
    }

    /**
     * Replaces the client's data listener with one that forwards each byte chunk to callback, and
     * drops chunks when callback is null. Reporting starts only after that.
     */
    public static void startReportLog(String command, final LogCallback callback) {
        AppLogger.debug("CmdlineProxyClient", "startReportLog");
        SystemControlClientHelper.getInstance().setDataListener(new DataListener() {
            @Override
            public void onBytes(byte[] bytes) {
                LogCallback logCallback = callback;
                if (logCallback != null) {
                    logCallback.onLog(bytes);
                }
            }
        });

        // The listener is already in place before reporting starts, so bytes produced right at the
        // start have a receiver.
        SystemControlClientHelper.getInstance().startReportLog(command);
    }

    public static void stopReportLog(String path) {
    }
}
