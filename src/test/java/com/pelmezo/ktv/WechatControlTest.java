package com.pelmezo.ktv;

import static com.syrilor.ktv.host.LanServer.call;
import static com.syrilor.ktv.host.LanServer.listening;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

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
