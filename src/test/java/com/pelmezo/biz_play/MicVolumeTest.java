package com.pelmezo.biz_play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelmezo.ktv.AudioChangeListener;
import com.pelmezo.ktv.AudioManager2;
import com.pelmezo.ktv.ServerUrls;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.VolumeManager;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.host.ServiceHost;
import com.syrilor.ktv.router.arouter.IPlayService;

import fi.iki.elonen.NanoHTTPD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Job 2: the microphone volume steps up and down through the play service; the volume listeners
 * hear the new level and whether it rose, and the room server (played by the test on 127.0.0.1)
 * gets the box's report of each step with the level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class MicVolumeTest {
    private NanoHTTPD roomServer;
    private final BlockingQueue<String> reports = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        roomServer = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                HashMap<String, String> files = new HashMap<>();
                try {
                    session.parseBody(files);
                } catch (Exception e) {
                    return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", e.toString());
                }
                reports.add(session.getUri() + " " + session.getParms().get("scene") + " " + files.get("postData"));
                return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"code\":0}");
            }
        };
        roomServer.start();
        ServerUrls.baseUrl = "http://127.0.0.1:" + roomServer.getListeningPort();
    }

    @After
    public void tearDown() {
        roomServer.stop();
    }

    @Test
    public void micStepsReachListenersAndTheRoomServer() throws Exception {
        List<String> heard = new CopyOnWriteArrayList<>();
        AudioManager2.getInstance().addVolumeListener(new AudioChangeListener() {
            @Override
            public void onMicVolChanged(boolean isOn, int vol) {
                heard.add((isOn ? "up " : "down ") + vol);
            }

            @Override
            public void onMusicVolChanged(int vol) {
            }

            @Override
            public void onToneChanged(int vol) {
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        ServiceHost.serve(app, new Intent("com.pelmezo.ktv.tvservice.TVOSDService").setClassName(app, "com.pelmezo.ktv.tvservice.TVOSDService"));
        IPlayService playService = ServiceLocator.getPlayService();
        int start = VolumeManager.getInstance().getMicController().getVolume();

        playService.micVolumeUp();
        waitFor(heard, 1);
        assertEquals("up " + (start + VolumeManager.STEP), heard.get(0));
        assertEquals(start + VolumeManager.STEP, playService.getMicVolume());
        assertEquals("/apollo/vodsync micvolincrease {\"vol\":" + (start + VolumeManager.STEP) + "}",
                nextReport());

        playService.micVolumeDown();
        waitFor(heard, 2);
        assertEquals("down " + start, heard.get(1));
        assertEquals("/apollo/vodsync micvoldecrease {\"vol\":" + start + "}", nextReport());
        assertTrue(reports.isEmpty());
    }

    /**
     * The box posts its reports 200 ms after the action (on the device clock, which only moves
     * with the main looper here).
     */
    private String nextReport() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            String report = reports.poll(20, TimeUnit.MILLISECONDS);
            if (report != null) {
                return report;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return null;
    }

    private static void waitFor(List<String> heard, int count) throws InterruptedException {
        for (int i = 0; i < 100 && heard.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(count, heard.size());
    }
}
