package com.pelmezo.ktv;

/**
 * Receives the codes the center control sends back on its serial port.
 */
public class CenterCtrlSerialPortListener implements SerialPortManager.ReadListener {

    private static final String TAG = "CenterCtrlSerialPortListener";

    @Override
    public void onCodeRead(int keyCode) {
        AppLogger.info(TAG, "onCodeRead " + keyCode);
    }
}
