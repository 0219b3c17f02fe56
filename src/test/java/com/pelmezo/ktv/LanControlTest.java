package com.pelmezo.ktv;

import static com.syrilor.ktv.host.LanServer.call;
import static com.syrilor.ktv.host.LanServer.listening;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.syrilor.ktv.host.DeviceHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.syrilor.ktv.host.LoopbackApp;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.DatagramSocket;

import standin.CloudServer;

/**
 * Job 1: a phone on the LAN controls the box over its HTTP server on port 8192, which the app
 * starts when it comes to the foreground (AppStartupTask registers AppStateListener with
 * AppLifecycleNotifier): it selects a light, a light that does not exist is refused, and an
 * unknown path is answered "not found". The cloud the box looks its NATS server up in is the stand-in on
 * 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class LanControlTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudServer(folder.getRoot()).start();
        LoopbackApp.useCloud(cloud.baseUrl());
        // App's start registered AppStateListener (AppStartupTask); the app comes to the front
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
        while ((listening() || responderPortTaken()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        cloud.stop();
    }

    /** The device-search responder the app also starts (UDP 8100) is still up. */
    private static boolean responderPortTaken() {
        try (DatagramSocket ignored = new DatagramSocket(8100)) {
            return false;
        } catch (IOException e) {
            return true;
        }
    }

    @Test
    public void aPhoneSelectsALightOverTheLan() throws Exception {
        assertTrue("the LAN server did not start", listening());

        JSONObject selected = call("POST", "/common/select_light", "{\"data\":\"{\\\"position\\\":3}\"}");
        assertEquals(ResponseCode.OK.code, selected.getIntValue("code"));
        assertEquals(3, LightCodeManager.getInstance().getCurrentCode());

        JSONObject outOfRange = call("POST", "/common/select_light", "{\"data\":\"{\\\"position\\\":99}\"}");
        assertEquals(ResponseCode.FAIL.code, outOfRange.getIntValue("code"));

        assertEquals(ResponseCode.HTTP_NOT_FOUND.code, call("GET", "/nosuch/thing", null).getIntValue("code"));

        // the requests ran on the server's request pool
        Field runner = NanoHTTPD.class.getDeclaredField("asyncRunner");
        runner.setAccessible(true);
        assertTrue(((ClientSessionPool) runner.get(KtvHttpServer.getInstance())).requestCount >= 3);
    }

    /** Job 13: a technician's phone turns the box's debug bridge on and off (/debug/adb). */
    @Test
    public void aPhoneTurnsTheDebugBridgeOnAndOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.installSystemService(app);
        SystemApiHelper.getInstance().initTSSystemApi(app);
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject on = call("GET", "/debug/adb?state=1", null);
        assertEquals(ResponseCode.OK.code, on.getIntValue("code"));
        assertEquals("running", on.getJSONObject("data").getString("adbd"));
        assertEquals("stopped", call("GET", "/debug/adb?state=0", null).getJSONObject("data").getString("adbd"));
        assertEquals(ResponseCode.ERR_PARAMETER.code, call("GET", "/debug/adb?state=on", null).getIntValue("code"));
        assertEquals(ResponseCode.ERR_UNSUPPORTED.code, call("GET", "/debug/nosuch", null).getIntValue("code"));
    }
}
