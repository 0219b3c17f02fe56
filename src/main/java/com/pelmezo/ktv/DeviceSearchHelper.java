/*
 * Answers LAN discovery requests over UDP so that a client can find this device and read its MAC
 * address and a short numeric code. A background DeviceSearchResponder thread listens on port 8100
 * and checks each datagram for a '$', 0x10 header followed by a command from 1 to 3. It replies to
 * the sender with '$', 0x11, a length byte and a JSON record. The code is generated on first use
 * and then shared by these replies and by the cached info JSON, which also carries the local IP
 * and the port field. startResponder and stopResponder track the single running thread in a static
 * field.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.entity.BindedDeviceInfo;
import com.syrilor.ktv.feature.entity.SearchVodInfoBean;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.security.SecureRandom;

public class DeviceSearchHelper {

    /**
     * The running responder thread, or null when none has been started or it has been stopped
     * through stopResponder.
     */
    public static DeviceSearchResponder responder;

    /**
     * Written into the info JSON by buildInfoJson; the responder socket binds its own fixed port
     * 8100 instead.
     */
    public static int port = 8192;

    /**
     * Built once by getInfo and reused, so the IP and MAC inside it stay as they were at first
     * use.
     */
    public static String cachedInfo;
    public static String code;

    /**
     * 生成随机字符串
     */
    public static String generateRandomCode() {
        // Builds four characters, each picked uniformly from ten digits, giving 10,000 possible
        // codes; leading zeros stay, for example "0473".
        StringBuilder randomCode = new StringBuilder();
        SecureRandom r = new SecureRandom();
        String chars = "0123456789";
        for (int i = 0; i < 4; i++) {
            randomCode.append(chars.charAt(r.nextInt(chars.length())));
        }
        return randomCode.toString();
    }

    /**
     * Does nothing while a responder is already recorded, so repeated calls do not start a second
     * listener.
     */
    public static void startResponder() {
        if (responder == null) {
            responder = new DeviceSearchResponder();
            responder.start();
        }
    }

    /**
     * shutdown closes the socket, which makes a blocked receive in run throw and so ends the
     * thread.
     */
    public static void stopResponder() {
        if (responder != null) {
            responder.shutdown();
            responder = null;
        }
    }

    /**
     * Once generated, the same code is returned for the rest of the process, so the UDP replies
     * and the info JSON always agree.
     */
    public static String getCode() {
        if (StringUtils4.isEmpty(code)) {
            code = generateRandomCode();
        }
        return code;
    }

    public static String getInfo() {
        if (StringUtils4.isEmpty(cachedInfo)) {
            cachedInfo = buildInfoJson(getCode());
        }
        return cachedInfo;
    }

    public static class DeviceSearchResponder extends Thread {

        /**
         * Volatile so the receive loop in run sees the false written by shutdown from another
         * thread.
         */
        public volatile boolean running = true;

        public DatagramSocket socket;

        /**
         * Synchronized with the block in run: if shutdown wins the race before the socket is
         * stored, running is already false and run closes its new socket and returns.
         */
        public synchronized void shutdown() {
            if (socket != null) {
                socket.close();
                socket = null;
            }
            AppLogger.debug("DeviceSearchResponser", "DeviceSearchResponser  stop");
            running = false;
        }

        /**
         * 判断是否为客户端请求
         */
        public final boolean isSearchRequest(DatagramPacket packet) {
            // A request needs at least 6 bytes, two header bytes plus a four-byte command, and
            // reading starts at the packet offset, not at index 0.
            int dataLength = packet.getLength();
            if (dataLength < 6) {
                return false;
            }
            byte[] dataBuffer = packet.getData();
            int offset = packet.getOffset();
            if (!(dataBuffer[offset++] == (byte)('$') && dataBuffer[offset++] == (byte)(0x10))) {
                return false;
            }
            // little-endian command value
            int cmd = 0;
            cmd |= dataBuffer[offset++] & 0xFF;
            cmd |= ( dataBuffer[offset++] << 8) & 0xFF00;
            cmd |= ( dataBuffer[offset++] << 16) & 0xFF0000;
            cmd |= ( dataBuffer[offset++] << 24) & 0xFF000000;
            // For example, command bytes 02 00 00 00 give cmd 2 and are accepted, while 04 00 00
            // 00 gives 4 and is ignored.
            if (cmd >= 0x01 && cmd <= 0x03) {
                return true;
            } else {
                return false;
            }
        }

        // '$', 0x11, payload length, then the JSON payload
        public final byte[] buildResponse() {
            // The payload is staged in a 1024-byte buffer after the 3 header bytes and then copied
            // into an exact-size array; a 40-byte JSON gives a 43-byte packet with length byte 40.
            byte[] buffer = new byte[1024];
            buffer[0] = '$';
            buffer[1] = 0x11;
            BindedDeviceInfo info = new BindedDeviceInfo();
            info.setMac(NetworkUtils2.getMacAddress());
            info.setCc(getCode());
            String content = JsonUtil.toJson(info);
            byte[] contentBuffer = content.getBytes();
            buffer[2] = (byte) contentBuffer.length;
            System.arraycopy(contentBuffer, 0, buffer, 3, contentBuffer.length);
            byte[] sendBuf = new byte[3 + contentBuffer.length];
            System.arraycopy(buffer, 0, sendBuf, 0, sendBuf.length);
            return sendBuf;
        }

        @Override
        public void run()  {
            try {
                AppLogger.debug("DeviceSearchResponser", "DeviceSearchResponser  start");
                // Binds UDP port 8100 on all local addresses; if binding fails, the IOException
                // goes to the catch below and the thread ends.
                DatagramSocket s = new DatagramSocket(8100);
                synchronized (this) {
                    if (!running) {
                        s.close();
                        return;
                    }
                    socket = s;
                }
                byte[] buf = new byte[1024];
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                while (running) {
                    socket.receive(packet);
                    if (isSearchRequest(packet)) {
                        byte[] sendBuf = buildResponse();
                        // The reply goes back to the address and port the request came from.
                        DatagramPacket response = new DatagramPacket(sendBuf, sendBuf.length, packet.getSocketAddress());
                        socket.send(response);
                    }
                }
            } catch (IOException e) {
                // Any I/O error, including the one raised when shutdown closes the socket, ends
                // the thread; calling shutdown again is harmless because it checks the socket for
                // null.
                shutdown();
            }
        }
    }

    /**
     * Wraps the local IP, the port field and a record with the code and MAC, the same pair the UDP
     * reply sends, into one JSON string.
     */
    public static String buildInfoJson(String code) {
        SearchVodInfoBean bean = new SearchVodInfoBean();
        String ip = NetworkUtils2.getLocalIpAddress(true);
        bean.setIp(ip);
        bean.setPort(port);
        BindedDeviceInfo info = new BindedDeviceInfo();
        info.setCc(code);
        info.setMac(NetworkUtils2.getMacAddress());
        bean.setVodInfo(info);
        return JsonUtil.toJson(bean);
    }

}
