/*
 * Listens for UDP datagrams on one port on a dedicated HandlerThread. Each received packet, or
 * nulls after an I/O error, is published to UdpMessageBus together with the port. start binds the
 * socket and posts message 1. The handler then blocks in receive, publishes, and re-posts message
 * 1 with a one-second delay, so one datagram is read per round. stop closes the socket and quits
 * the looper, and it needs handler, which only start assigns.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

public class UdpReceiver {
    public DatagramSocket socket = null;

    public final int port;

    public Handler handler;

    public UdpReceiver(int port) {
        this.port = port;
    }

    /**
     * Closes before disconnecting and clears the field, so later calls do nothing.
     */
    public final void closeSocket() {
        if (socket != null) {
            socket.close();
            socket.disconnect();
            socket = null;
        }
    }

    public void stop() {
        closeSocket();
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quitSafely();
    }

    /**
     * 开始监听
     */
    public void start() {
        // 创建一个线程来运行UDP接收器
        HandlerThread receiverThread = new HandlerThread("receiver-thread");
        receiverThread.start();
        handler = new Handler(receiverThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if (msg.what == 1) {
                    // Datagrams longer than 1024 bytes are cut to the buffer length by
                    // DatagramPacket.
                    byte[] buffer = new byte[1024]; // 缓冲区大小
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        // Blocks the handler thread until a datagram arrives. Closing the socket
                        // in stop makes receive throw, and that is published as null.
                        socket.receive(packet);
                        UdpMessageBus.getInstance().publish(socket, packet, port);
                    } catch (IOException e) {
                        e.printStackTrace();
                        AppLogger.info("Receiver", "Receiver exception happend: " + e.getMessage());
                        UdpMessageBus.getInstance().publish(null, null, port);
                    }
                    handler.sendEmptyMessageDelayed(1, 1_000);
                }
                return false;
            }
        });
        // If binding fails the method returns without posting, so the thread keeps running with no
        // receive loop.
        try {
            socket = new DatagramSocket(port);
        } catch (SocketException e) {
            e.printStackTrace();
            AppLogger.error("Receiver", "start Exception:" + e.getMessage());
            return;
        }
        handler.sendEmptyMessage(1);
    }

}
