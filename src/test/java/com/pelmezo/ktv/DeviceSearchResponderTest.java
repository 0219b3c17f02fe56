package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;


import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.syrilor.ktv.host.LoopbackApp;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Job 2: the box answers a pad's LAN search on UDP 8100 with its MAC and pairing code; the test
 * plays the pad on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class DeviceSearchResponderTest {

    @After
    public void tearDown() {
        DeviceSearchHelper.stopResponder();
    }

    @Test
    public void searchIsAnsweredWithMacAndPairingCodeOtherCommandsAreNot() throws Exception {
        DeviceSearchHelper.startResponder();
        byte[] reply = null;
        long deadline = System.currentTimeMillis() + 5000;
        while (reply == null && System.currentTimeMillis() < deadline) {
            reply = search(1, 300);
        }
        assertEquals('$', reply[0]);
        assertEquals(0x11, reply[1]);
        JSONObject box = JSONObject.parseObject(new String(reply, 3, reply[2] & 0xFF, StandardCharsets.UTF_8));
        assertEquals(DeviceSearchHelper.getCode(), box.getString("cc"));
        assertEquals(NetworkUtils2.getMacAddress(), box.getString("mac"));
        assertEquals(4, box.getString("cc").length());

        // commands 1 to 3 are searches; anything else gets no answer
        if (search(3, 2000) == null) {
            fail("command 3 is a search");
        }
        assertEquals(null, search(4, 500));
    }

    private static byte[] search(int command, int timeoutMs) throws IOException {
        byte[] request = {'$', 0x10, (byte) command, 0, 0, 0};
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            socket.setSoTimeout(timeoutMs);
            socket.send(new DatagramPacket(request, request.length, InetAddress.getLoopbackAddress(), 8100));
            byte[] buf = new byte[1024];
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            socket.receive(packet);
            return Arrays.copyOf(buf, packet.getLength());
        } catch (SocketTimeoutException e) {
            return null;
        }
    }
}
