package com.pelmezo.ktv;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The UDP side of the message bus: listeners (ErrorReporter) registered per port, one UdpReceiver
 * listening on each such port. A datagram is handed to each listener of its port as text with the
 * sender's address; a non-null answer goes back to the sender on the same socket. A failed receive
 * is reported to the listeners as an error.
 */
public class UdpMessageBus {
    private static final String TAG = "UdpMessageBus";
    private static final UdpMessageBus INSTANCE = new UdpMessageBus();

    private final Map<Integer, UdpReceiver> receivers = new HashMap<>();
    private final Map<Integer, List<ErrorReporter>> listeners = new HashMap<>();

    public static UdpMessageBus getInstance() {
        return INSTANCE;
    }

    public synchronized void register(int port, ErrorReporter listener) {
        List<ErrorReporter> list = listeners.get(port);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(port, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
        if (!receivers.containsKey(port)) {
            UdpReceiver receiver = new UdpReceiver(port);
            receivers.put(port, receiver);
            receiver.start();
        }
    }

    public void publish(DatagramSocket socket, DatagramPacket packet, int port) {
        List<ErrorReporter> list;
        synchronized (this) {
            list = listeners.get(port);
        }
        if (list == null) {
            return;
        }
        for (ErrorReporter listener : list) {
            if (packet == null) {
                listener.reportError(new IOException("udp receive failed on port " + port));
                continue;
            }
            String message = new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8);
            String answer = listener.formatMessage(message, packet.getAddress().getHostAddress());
            if (answer != null && socket != null) {
                byte[] data = answer.getBytes(StandardCharsets.UTF_8);
                try {
                    socket.send(new DatagramPacket(data, data.length, packet.getSocketAddress()));
                } catch (IOException e) {
                    AppLogger.error(TAG, "answer to " + packet.getSocketAddress() + " failed: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Stops every receiver and forgets every listener.
     */
    public synchronized void clear() {
        for (UdpReceiver receiver : receivers.values()) {
            receiver.stop();
        }
        receivers.clear();
        listeners.clear();
    }
}
