/*
 * Process-wide singleton for one serial device that opens the port when it is built and polls it
 * for single-byte codes on its own HandlerThread. Each non-zero byte is passed, as an unsigned
 * 0–255 value, to the current ReadListener on that polling thread. Writes go through sendAsync on
 * the shared IO executor, and closePort stops the polling before closing the port.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

public class SerialPortManager extends AbstractDspDevice {

    public Handler handler;
    public ReadListener readListener;

    /**
     * The holder class is first initialised on the first getInstance call, and JVM class
     * initialisation runs the constructor only once even when several threads call at the same
     * time.
     */
    public static class InstanceHolder {
        public static final SerialPortManager instance = new SerialPortManager();

        public static SerialPortManager getInstance() {
            return InstanceHolder.instance;
        }
    }

    public SerialPortManager() {
        openPort("/dev/ttyCenterCtl", 4800);
        // Polling starts only if the port opened; otherwise handler stays null and no reading
        // thread is created.
        if (isOpen()) {
            startReading();
        }
    }

    @Override
    public void closePort() {
        if (handler != null) {
            // Quitting the looper stops the 5 ms polling loop before the port is closed, so no
            // further read runs on a closed port.
            handler.getLooper().quit();
        }
        super.closePort();
    }

    public static SerialPortManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void sendAsync(byte[] data) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Each write locks this instance, so two queued sends never run sendData2 at the
                // same time.
                synchronized (SerialPortManager.this) {
                    sendData2(data);
                }
            }
        });
    }

    public void setReadListener(ReadListener readListener) {
        // The listener is read from the polling thread, and passing null stops code delivery
        // without stopping the polling.
        this.readListener = readListener;
    }

    public final void startReading() {
        // Each call starts a new thread and replaces handler. The constructor calls this only
        // once, after a successful open.
        HandlerThread thread = new HandlerThread("center-control-reading-thread");
        thread.start();
        handler = new Handler(thread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if (msg.what == 0) {
                    readCode();
                    // The message reschedules itself every 5 ms, so polling continues until the
                    // looper quits. It is queued after readCode returns, so a read that throws
                    // does not stop the loop.
                    handler.sendEmptyMessageDelayed(0, 5);
                }
                return false;
            }
        });
        handler.sendEmptyMessageDelayed(0, 5);
    }

    public final void readCode() {
        try {
            byte[] response = new byte[1];
            // The value returned by readData2 is checked by isValidCode before the byte is used.
            int length = readData2(response);
            if (!isValidCode(length)) {
                return;
            }
            // The mask turns the signed byte into an unsigned value: a byte of -1 becomes 255, and
            // 0x7F stays 127.
            int code = response[0] & 0xff;
            AppLogger.info("CenterControlDspDevice", "  readCode " + code);
            if (readListener != null) {
                readListener.onCodeRead(code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isValidCode(int code) {
        // Both -1 and 0 are rejected, so only a positive return from readData2 leads to a code
        // being delivered.
        return code != -1 && code != 0;
    }

    public interface ReadListener {

        void onCodeRead(int keyCode);
    }
}
