package com.pelmezo.ktv;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.pelmezo.system.SystemControlClientHelper;

import java.io.Closeable;
import java.util.function.BiConsumer;

/**
 * Static wrappers around SystemControlClient for shell commands, power control and system
 * properties. close does nothing.
 */
public class CmdlineProxyClient implements Closeable {

    public interface LogCallback {
        void onLog(byte[] bArr);
    }

    /**
     * submitReboot and submitPowerOff share this field. While a polling thread from either is
     * alive, a new call interrupts it and returns false.
     */
    public static Thread reinitThread;

    /**
     * Several arguments are joined with a space after each one; a single argument is passed as is.
     * Example: ("ls", "-l") runs "ls -l ". Returns true only for result code 0. With no arguments,
     * strArr[0] throws ArrayIndexOutOfBoundsException.
     */
    public static boolean submitAsRoot(String... strArr) {
        String str;
        if (strArr.length > 1) {
            StringBuilder builder = new StringBuilder();
            for (String str2 : strArr) {
                builder.append(str2);
                builder.append(" ");
            }
            str = builder.toString();
        } else {
            str = strArr[0];
        }
        String TAG = "CmdlineProxyClient";
        AppLogger.debug(TAG, " submitAsRoot cmd " + str);
        int execShellCmd = SystemApiHelper.getInstance().execShellCmd(str);
        AppLogger.debug(TAG, " submitAsRoot cmd resultCode " + execShellCmd);
        return execShellCmd == 0;
    }

    /**
     * Joins arguments like submitAsRoot but returns the raw result code.
     */
    public static int sudoCommand(String... strArr) {
        String command;
        if (strArr.length > 1) {
            StringBuilder sb = new StringBuilder();
            for (String append : strArr) {
                sb.append(append);
                sb.append(" ");
            }
            command = sb.toString();
        } else {
            command = strArr[0];
        }
        AppLogger.debug("CmdlineProxyClient", "sudo " + command);
        return SystemApiHelper.getInstance().execShellCmd(command);
    }

    @Override
    public void close() {
    }

    /**
     * -r makes pm install replace an existing package. The -g in installApkGranted also grants the
     * requested runtime permissions.
     */
    public static boolean installApk(String str) {
        return submitAsRoot("pm install -r " + str);
    }

    public static boolean installApkGranted(String str) {
        return submitAsRoot("pm install -r -g " + str);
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

    public static boolean isAdbEnabled() {
        AppLogger.error("/debug/adb" + SystemApiHelper.getInstance().isReady());
        return SystemApiHelper.getInstance().isReady();
    }

    public static boolean isShellAvailable() {
        return SystemApiHelper.getInstance().isAudioEqEnabled();
    }

    public static void setAdbEnabled(boolean z) {
        SystemApiHelper.getInstance().enableAudioEq(z);
    }

    public static String getProp(String str) {
        String prop = SystemApiHelper.getInstance().getProp(str);
        AppLogger.info("CmdlineProxyClient", " key " + str + " prop " + prop);
        return prop;
    }

    public static void setProp(String str, String str2) {
        AppLogger.info("CmdlineProxyClient", " setProp resultCode " + SystemApiHelper.getInstance().setProp(str, str2));
    }

    public static void setMousePresentation(boolean z) {
        setProp("persist.mouse.presentation ", z ? "1" : "0");
        setProp("thunder.mouse.displayid ", z ? "-1" : "");
    }

    public static void setHdmiMirror(boolean z) {
        // The mapping is inverted: true writes "0" and false writes "1".
        setProp("persist.thunderbsp.enable.display2mirror1", z ? "0" : "1");
    }

    public static void disableHdmiAudio() {
        // The property disables output, so 1 turns HDMI audio off and 0 turns it back on.
        setProp("persist.hdmi_audio.output_dis", String.valueOf(1));
    }

    public static void enableHdmiAudio() {
        setProp("persist.hdmi_audio.output_dis", String.valueOf(0));
    }

    /**
     * BiConsumer needs API 24. Only the string part of the result is logged.
     */
    @RequiresApi(api = 24)
    public static void correctScreen(int i, String str, float f) {
        SystemApiHelper.getInstance().startCorrectTouch(i, str, f, new BiConsumer<Integer, String>() {
            @Override
            public void accept(Integer num, String str) {
                AppLogger.info("CmdlineProxyClient", "correct screen result " + str);
            }
        });
    }

    /**
     * Turns Wi-Fi off, then reboots. If the server is not ready, it is reinitialized and a thread
     * checks readiness 10 times, 500 ms apart (about 5 s). If it never becomes ready, nothing more
     * happens. true means a reboot was issued or scheduled, not that it took place.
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

    /**
     * When powerOff returns a negative code, one retry runs on a thread after 1 s. If the server
     * is not ready, reinit works as in submitReboot but with 5 checks, 500 ms apart.
     */
    public static boolean submitPowerOff(Context context) {
        AppLogger.debug("CmdlineProxyClient", "submitPowerOff ");

        if (SystemApiHelper.getInstance().isReady()) {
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
     * callback may be null; received bytes are then dropped.
     */
    public static void startReportLog(String str, final LogCallback callback) {
        AppLogger.debug("CmdlineProxyClient", "startReportLog");
        SystemControlClientHelper.f().a(new DataListener() {
            @Override
            public void onBytes(byte[] bArr) {
                LogCallback logCallback = callback;
                if (logCallback != null) {
                    logCallback.onLog(bArr);
                }
            }
        });

        SystemControlClientHelper.f().a(str);
    }

    public static void stopReportLog(String str) {
    }
}
