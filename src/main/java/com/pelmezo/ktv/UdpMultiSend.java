/*
 * Sends JSON text as one UDP datagram to a multicast group on port 8023. It uses a MulticastSocket
 * bound to that port, which joins the group given to the constructor.
 */
package com.pelmezo.ktv;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;

public class UdpMultiSend implements JsonNode2 {
    public String tag = "UdpMultiSend";
    public int port = 8023;
    public String groupIp = "232.0.0.156";
    public MulticastSocket socket;
    public InetAddress groupAddress;

    /**
     * The ip argument replaces the default groupIp; an unresolvable address or a failure to bind
     * or join throws IOException.
     */
    public UdpMultiSend(String ip) throws IOException {
        this.groupIp = ip;
        socket = new MulticastSocket(port);
        groupAddress = InetAddress.getByName(groupIp);
        socket.joinGroup(groupAddress);
    }

    @Override
    public boolean send(String jsonString) {
        try {
            if (StringUtils2.isEmpty(jsonString)) {
                Log.e(tag, "  message is  null or empty ");
                return false;
            }
            byte[] buf = jsonString.getBytes(StandardCharsets.UTF_8);
            socket.setSoTimeout(5000);
            DatagramPacket packet = new DatagramPacket(buf, buf.length, groupAddress, port);
            Log.e(tag, jsonString + "   ip=" + groupIp + ":" + port + "     byte " + buf.length);
            socket.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // The socket is closed after every send attempt, including rejected empty messages, so
            // each instance carries one message.
            socket.close();
        }
        return true;
    }
}
