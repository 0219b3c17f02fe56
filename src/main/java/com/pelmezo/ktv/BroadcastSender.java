/*
 * Sends one UDP broadcast of a string to the limited-broadcast address on a given port, on its own
 * thread. The caller builds it with the message and port and then starts it. run() opens a
 * datagram socket on any free local port, sends a single packet, closes the socket and logs before
 * and after.
 */
package com.pelmezo.ktv;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class BroadcastSender extends Thread {

    public String message;
    public int port;

    public BroadcastSender(String message, int port) {
        this.message = message;
        this.port = port;
    }

    @Override
    public void run() {
        super.run();
        AppLogger.info("Sender", "Sender started.");

        DatagramSocket socket = null;
        try {
            // 创建广播 Socket
            socket = new DatagramSocket();
            // 构造广播地址
            InetAddress address = InetAddress.getByName("255.255.255.255");
            // getBytes() uses the platform default charset, so the receiver has to decode with the
            // same one.
            byte[] data = message.getBytes();
            // 创建数据包（此处端口取决于接收方监听的端口等）
            DatagramPacket packet = new DatagramPacket(data, data.length, address, port);
            AppLogger.info("Sender", "Sender brodcast Data = " + message + "  to   " + port);
            socket.send(packet);
            socket.close();
            AppLogger.info("Sender", "Sender end.");

        } catch (Exception e) {
            // On any failure the stack trace is printed and the socket is closed if it was
            // created; nothing is retried.
            e.printStackTrace();
            if (socket != null) {
                socket.close();
            }
        }
    }
}
