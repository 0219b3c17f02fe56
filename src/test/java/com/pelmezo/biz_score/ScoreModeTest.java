package com.pelmezo.biz_score;

import static com.syrilor.ktv.host.LanServer.call;
import static com.syrilor.ktv.host.LanServer.listening;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmezo.ktv.AppLifecycleNotifier;
import com.pelmezo.ktv.ResponseCode;
import com.pelmezo.ktv.ServiceLocator;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import standin.CloudServer;

/**
 * Job 8: a phone on the LAN turns the singing score on and off over the box's HTTP server
 * (/common/score_open, /common/score_close: each toggles the score service); the box's info, which
 * the phone reads to draw its score switch, follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class ScoreModeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudServer(folder.getRoot()).start();
        LoopbackApp.useCloud(cloud.baseUrl());
        // the app comes to the front: the start's app-state listener opens the LAN server
        AppLifecycleNotifier.getInstance().onAppStarted(null);
        long deadline = System.currentTimeMillis() + 10000;
        while (!listening() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
    }

    @After
    public void tearDown() throws Exception {
        AppLifecycleNotifier.getInstance().onAppExited(null);
        long deadline = System.currentTimeMillis() + 10000;
        while (listening() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        cloud.stop();
    }

    private static boolean boxSaysScoreOpen() throws IOException {
        return call("GET", "/box/info", null).getJSONObject("result").getJSONObject("set").getBooleanValue("isScoreOpen");
    }

    @Test
    public void aPhoneTurnsTheScoreOnAndOff() throws Exception {
        assertTrue("the LAN server did not start", listening());
        assertFalse(boxSaysScoreOpen());

        assertEquals(ResponseCode.OK.code, call("POST", "/common/score_open", "{}").getIntValue("code"));
        assertTrue(ServiceLocator.getScoreService().isScoreEnabled());
        assertTrue(boxSaysScoreOpen());

        assertEquals(ResponseCode.OK.code, call("POST", "/common/score_close", "{}").getIntValue("code"));
        assertFalse(ServiceLocator.getScoreService().isScoreEnabled());
        assertFalse(boxSaysScoreOpen());
    }

    @Test
    public void aSecondOpenLeavesTheScoreOn() throws Exception {
        assertTrue("the LAN server did not start", listening());
        assertEquals(ResponseCode.OK.code, call("POST", "/common/score_open", "{}").getIntValue("code"));
        assertEquals(ResponseCode.OK.code, call("POST", "/common/score_open", "{}").getIntValue("code"));
        assertTrue(ServiceLocator.getScoreService().isScoreEnabled());
        assertTrue(boxSaysScoreOpen());

        assertEquals(ResponseCode.OK.code, call("POST", "/common/score_close", "{}").getIntValue("code"));
        assertFalse(ServiceLocator.getScoreService().isScoreEnabled());
    }
}
