package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_party.StartedBox;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Job 3: a box that follows a main box (the venue setting MAINBOX names it) sends its control-bar
 * actions and the songs ordered on it to the room's multicast group, 232.0.0.<last part of the
 * main box's address>, port 8023, as JSON UdpEntity messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class FollowBoxTest {

    @After
    public void tearDown() throws Exception {
        DeviceHost.shutdown();
    }

    @Test
    public void theFollowBoxSendsItsControlsAndOrdersToTheGroup() throws Exception {
        // the venue setting names the main box this box follows; the group is 232.0.0.1
        KvStore.getInstance().put("MAINBOX", "127.0.0.1");
        Intent home = shadowOf(StartedBox.start()).getNextStartedActivityForResult().intent;
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        try (MulticastSocket group = new MulticastSocket(8023)) {
            group.joinGroup(InetAddress.getByName("232.0.0.1"));
            group.setSoTimeout(200);

            Finger.press(activity.findViewById(R.id.iv_next_bg));
            await(group, "play/control", "next");

            ServiceLocator.getPlayService().addSong(new Song(10001, "song 10001", "/sdcard/ktv/song/10001.mp4", false));
            JSONObject add = await(group, "song/list", "add");
            JSONObject ordered = JSONObject.parseObject(add.getJSONObject("body").getString("add"));
            assertEquals(10001, ordered.getIntValue("songId"));
        }
    }

    /**
     * The data of the first message with this module and command that reaches the group, while the
     * main looper runs on (at most ten seconds).
     */
    private static JSONObject await(MulticastSocket group, String moduleId, String cmd) throws Exception {
        byte[] buffer = new byte[8192];
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                group.receive(packet);
            } catch (SocketTimeoutException e) {
                continue;
            }
            JSONObject message = JSONObject.parseObject(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
            JSONObject data = message.getJSONObject("data");
            if (moduleId.equals(message.getString("moduleId")) && cmd.equals(data.getString("cmd"))) {
                return data;
            }
        }
        throw new AssertionError(moduleId + " " + cmd + " did not reach the group");
    }
}
