/*
 * Starts a native serial-port listener and turns touch events into assistant wake-ups.
 * startListening runs native init once on a background thread, passing the Zhaoxin flag from the
 * ClientHolder config. updateBBSKey maps a left or right touch with value 1 to prepareWakeUp
 * followed by wakeUp.
 */
package com.pelmezo.miaimedia.jni;

import com.pelmezo.ktv.ClientHolder;
import com.pelmezo.ktv.DebugLog;

public class BBSSerialPort {
    public static final BBSSerialPort instance = new BBSSerialPort();
    public String tag = "BBSSerialPort";

    public Thread listenThread;

    public static BBSSerialPort getInstance() {
        return instance;
    }

    public void startListening() {
        DebugLog.debug(tag, "initBBS: ");
        // listenThread is never cleared, so only the first call creates and starts a thread and
        // later calls only log.
        if (listenThread == null) {
            listenThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null config falls back to false, the non-Zhaoxin path.
                        if (ClientHolder.getInstance().getConfig() != null) {
                            boolean my = ClientHolder.getInstance().getConfig().isZhaoxin();
                            DebugLog.debug(tag, "initBBS:   is zhaoxin = " + my);
                            initBBS(my);
                        }else{
                            initBBS(false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "BBSListen");

            listenThread.start();
        }


    }

    /**
     * @param my true 代表兆芯方案
     */
    public static void initBBS(boolean my) {
        initBBSSerialPort(my);
    }


    public static native void initBBSSerialPort(boolean m);

    /**
     * type  1 表示左触控 2表示右触控
     * value 为 1 时唤醒
     **/
    public static void updateBBSKey(int type, int value) {
        DebugLog.debug("BBSSerialPort", "updateBBSKey: type: " + type + "value: " + value);
        // Types other than 1 or 2 and values other than 1 are ignored. Both sides run the same two
        // calls in the same order.
        if (type == 1) {
            if (value == 1) {
                //左侧点击
                DebugLog.debug("updateBBSKey", "  left wake up ");
                ClientHolder.getInstance().prepareWakeUp();
                ClientHolder.getInstance().wakeUp();
            }
        } else if (type == 2) {
            if (value == 1) {
                //右侧点击
                DebugLog.debug("updateBBSKey", "  right wake up ");
                ClientHolder.getInstance().prepareWakeUp();
                ClientHolder.getInstance().wakeUp();
            }
        }
    }

}
