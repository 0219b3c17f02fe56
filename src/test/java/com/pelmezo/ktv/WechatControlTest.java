package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.ErpServer;

/**
 * Job 6, from the app's start: the WeChat mini program (its commands come over the LAN server on
 * 8192, as the NATS relay hands them on) calls a waiter for drinks at the venue's ERP (stand-in on
 * 127.0.0.1), reads the call state and cancels the call; increments it does not know, or that
 * carry nothing, are refused. Run it in its own network namespace (fixed ports).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class WechatControlTest {
    private ErpServer erp;

    @Before
    public void setUp() throws Exception {
        erp = new ErpServer().start(8080);
        AppLifecycleNotifier.getInstance().onAppStarted(null);
        long deadline = System.currentTimeMillis() + 10000;
        while (!listening() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
    }

    @After
    public void tearDown() {
        UdpMessageBus.getInstance().clear();
        AppLifecycleNotifier.getInstance().onAppExited(null);
        erp.stop();
    }

    private static boolean listening() {
        try (Socket ignored = new Socket("127.0.0.1", 8192)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static JSONObject call(String method, String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8192" + path).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return JSONObject.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
    }

    private static String callState() throws IOException {
        return call("GET", "/drink/callstate", null).getJSONObject("result").getString("state");
    }

    @Test
    public void weChatCallsAWaiterForDrinksAndCancelsTheCall() throws Exception {
        ServiceLocator.getErpService().startErpSync();
        String found = null;
        long deadline = System.currentTimeMillis() + 5000;
        while (found == null && System.currentTimeMillis() < deadline) {
            found = erp.discover(2007, 500);
        }
        assertNotNull("the box did not answer the ERP's search", found);
        assertEquals("0", callState());

        assertEquals(ResponseCode.OK.code, call("POST", "/drink/call", "{\"data\":\"drinks\"}").getIntValue("code"));
        assertEquals(1, erp.calling.size());
        assertEquals("1", callState());

        call("POST", "/drink/cancelcall", "{\"data\":\"drinks\"}");
        deadline = System.currentTimeMillis() + 10000;
        while (!erp.calling.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(erp.calling.isEmpty());
        deadline = System.currentTimeMillis() + 5000;
        while (!"0".equals(callState()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals("0", callState());

        assertEquals(ResponseCode.ERR_UNSUPPORTED.code, call("POST", "/increment/nosuch", "{\"data\":\"x\"}").getIntValue("code"));
        assertEquals(ResponseCode.ERR_PARAMETER.code, call("POST", "/increment/emoji", null).getIntValue("code"));
    }
}
