/*
 * Manages one serial link to a DSP device, held in the public port field that every other method
 * reads. openPort creates the port once; sendData2 and readData2 log and return quietly when it is
 * missing, and closePort releases it so a later openPort can build a new one.
 */
package com.pelmezo.ktv;

import com.beyond.jni.SerialPort;

import java.io.IOException;

public abstract class AbstractDspDevice {
    public SerialPort port;

    /**
     * Returns true at once if a port already exists, so name and speed are ignored until closePort
     * has cleared it.
     */
    public boolean openPort(String name, int speed) {
        if (port != null) {
            return true;
        } else {
            try {
                String path = name;
                int baudrate = speed;
                int databits = 8;
                char parity = 'N';
                int stopBits = 1;
                int stopLevel = 0;

                AppLogger.info("AbstractDspDevice", "DSP device init,path: " + path + ", band: " + baudrate);
                DeviceHelper.prepareDevice(name);
                // Frames are fixed at 8 data bits, no parity and 1 stop bit; only the path and
                // baud rate come from the caller.
                port = new SerialPort(path, baudrate, databits, parity, stopBits, stopLevel);
                return port != null;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    public boolean isOpen() {
        return port != null;
    }

    public void sendData2(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();

            // Each byte is logged as two upper-case hex digits and a space, so bytes 0x0A and 0xFF
            // log as "0A FF ".
            for (int i = 0; i < data.length; i++) {
                sb.append(String.format("%02X", data[i]));
                sb.append(" ");
            }
            AppLogger.info("AbstractDspDevice", "sendData(byte[] data) " + sb.toString());
            if (port == null) {
                AppLogger.error("AbstractDspDevice", " serialPort is null ");
            } else {
                port.write(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void closePort() {
        if (port != null) {
            port.close();
            port = null;
        }

    }

    /**
     * Returns -1 both when no port is open and when the read throws; otherwise returns what the
     * port read gives for a timeout argument of 1000.
     */
    public int readData2(byte[] data) {
        try {
            if (port == null) {
                AppLogger.error("AbstractDspDevice", "readData(byte[] data)  serialPort is null ");
                return -1;
            } else {
                return port.read(data, 1000L);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
