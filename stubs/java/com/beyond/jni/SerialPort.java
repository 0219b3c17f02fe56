package com.beyond.jni;

// Stand-in for the native serial-port library (com.beyond.jni, served by no registry here). There
// is no serial driver here, so no port opens: the constructor reports that there is no device.

import java.io.IOException;

public class SerialPort {

    public SerialPort(String path, int baudrate, int dataBits, char parity, int stopBits, int stopLevel)
            throws IOException {
        throw new IOException("no serial device: " + path);
    }

    public void write(byte[] data) throws IOException {
        throw new IOException("no serial device");
    }

    /**
     * @return the number of bytes read within timeoutMillis
     */
    public int read(byte[] buffer, long timeoutMillis) throws IOException {
        throw new IOException("no serial device");
    }

    public void close() {
        // nothing was opened
    }
}
