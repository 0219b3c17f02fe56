package com.pelmezo.ktv;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.URI;

/**
 * UDP media IO for broadcast streams (udp://group:port): each read takes one datagram. A stream
 * has no size and cannot seek.
 */
public class UdpMediaSource implements DataSource {
    public MulticastSocket socket;
    public byte[] packet = new byte[65536];
    public int packetLength;
    public int packetOffset;

    @Override
    public String getUri() {
        return "UdpMediaIO";
    }

    @Override
    public int open(String url) throws IOException {
        URI uri = URI.create(url);
        socket = new MulticastSocket(uri.getPort());
        socket.setSoTimeout(10000);
        InetAddress group = InetAddress.getByName(uri.getHost());
        if (group.isMulticastAddress()) {
            socket.joinGroup(group);
        }
        return 0;
    }

    @Override
    public int read(byte[] buffer, int offset, int size) throws IOException {
        if (socket == null) {
            return -1;
        }
        if (packetOffset >= packetLength) {
            DatagramPacket datagram = new DatagramPacket(packet, packet.length);
            socket.receive(datagram);
            packetLength = datagram.getLength();
            packetOffset = 0;
        }
        int n = Math.min(size, packetLength - packetOffset);
        System.arraycopy(packet, packetOffset, buffer, offset, n);
        packetOffset += n;
        return n;
    }

    @Override
    public long seek(long offset) {
        return -1;
    }

    @Override
    public void close() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    @Override
    public long getSize() {
        return -1;
    }
}
