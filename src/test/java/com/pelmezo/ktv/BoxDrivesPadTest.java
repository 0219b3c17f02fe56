package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.syrilor.ktv.feature.entity.BindedDeviceInfo;

import fi.iki.elonen.NanoHTTPD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.syrilor.ktv.host.LoopbackApp;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Job 2, the other way: the box sends its play actions to the pad bound to it, on the pad's LAN
 * server (port 8192; played by the test on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class BoxDrivesPadTest {
    private NanoHTTPD pad;
    private final List<String> padRequests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        pad = new NanoHTTPD("127.0.0.1", 8192) {
            @Override
            public Response serve(IHTTPSession session) {
                HashMap<String, String> files = new HashMap<>();
                try {
                    session.parseBody(files);
                } catch (Exception e) {
                    return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", e.toString());
                }
                padRequests.add(session.getUri() + " " + files.get("postData"));
                return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"code\":200,\"msg\":\"success\"}");
            }
        };
        pad.start();
    }

    @After
    public void tearDown() {
        pad.stop();
    }

    @Test
    public void actionGoesToTheBoundPadAndNothingGoesOutWithoutOne() throws Exception {
        BindedDeviceInfo bound = new BindedDeviceInfo();
        bound.setDi("127.0.0.1");
        PadConfig.getInstance().saveBindedPadInfo(bound);

        BlockingQueue<String> outcome = new LinkedBlockingQueue<>();
        VodPadController.getInstance().sendVodActionAsync("play", "{\"vol\":3}", new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                outcome.add("ok");
            }

            @Override
            public void onError(String errorCode) {
                outcome.add("error " + errorCode);
            }
        });
        assertEquals("ok", outcome.poll(10, TimeUnit.SECONDS));
        assertEquals("/vodcontrol/play {\"vol\":3}", padRequests.get(0));

        // with no pad bound nothing is sent and the stored binding is cleared
        bound.setDi("");
        PadConfig.getInstance().saveBindedPadInfo(bound);
        VodPadController.getInstance().sendVodAction("pause");
        long deadline = System.currentTimeMillis() + 5000;
        while (PadConfig.getInstance().getBindedPadInfo() != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertNull(PadConfig.getInstance().getBindedPadInfo());
        assertEquals(1, padRequests.size());
    }

    /** The box's pause reaches the bound pad as the pause action, the scene the room server gets. */
    @Test
    public void aPauseOnTheBoxIsSentToThePadAsPause() throws Exception {
        BindedDeviceInfo bound = new BindedDeviceInfo();
        bound.setDi("127.0.0.1");
        PadConfig.getInstance().saveBindedPadInfo(bound);

        AudioManager2.getInstance().setPaused(true);
        long deadline = System.currentTimeMillis() + 10000;
        while (padRequests.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals("/vodcontrol/pause {}", padRequests.get(0));
    }
}
