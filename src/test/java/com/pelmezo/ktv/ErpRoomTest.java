package com.pelmezo.ktv;

import static com.syrilor.ktv.host.LanServer.call;
import static com.syrilor.ktv.host.LanServer.listening;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syrilor.ktv.erp.R;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.router.arouter.IErpService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.ErpServer;

/**
 * Job 5, from the app's start: the venue's ERP (stand-in on 127.0.0.1) finds the box over UDP
 * 2007, opens, renews and closes its room over the LAN server (8192, /vodv2); a phone reads the
 * room's remaining time (/room/opencloseroom) and closes the room; a closed room refuses song
 * orders with a notice; the box calls a waiter at the ERP and cancels the call. Run it in its own
 * network namespace (fixed ports).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class ErpRoomTest {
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
    public void tearDown() throws Exception {
        ErpManager.getInstance().stopErp(false);
        UdpMessageBus.getInstance().clear();
        AppLifecycleNotifier.getInstance().onAppExited(null);
        erp.stop();
    }

    private static long openTime() {
        JSONObject status = call0("GET", "/room/opencloseroom");
        assertEquals(1, status.getIntValue("code"));
        JSONObject data = status.getJSONObject("data");
        return data.getIntValue("status") == 1 ? data.getLongValue("opentime") : -1;
    }

    private static JSONObject call0(String method, String path) {
        try {
            return call(method, path, null);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theErpOpensRenewsAndClosesTheRoomAndThePhoneSeesIt() throws Exception {
        IErpService erpService = ServiceLocator.getErpService();
        assertNotNull(erpService);
        erpService.setRoomEnabled(true);
        // as the home screen's start does
        erpService.initErp();
        erpService.startErpSync();
        assertFalse("a room with its switch on and no time is closed", erpService.isLogin());

        assertEquals(0, call("GET", "/vodv2?action=open&time=3600&type=1", null).getIntValue("errcode"));
        assertTrue(erpService.isRoomOpen());
        long left = openTime();
        assertTrue("remaining " + left, left > 3580 && left <= 3600);

        assertEquals(0, call("GET", "/vodv2?action=renew&time=600", null).getIntValue("errcode"));
        // the room's clock ticks once
        shadowOf(ErpManager.getInstance().saveThread.getLooper()).idleFor(Duration.ofSeconds(1));
        left = openTime();
        assertTrue("remaining " + left, left > 4180 && left <= 4200);

        JSONObject bad = call("GET", "/vodv2?action=open&time=-5&type=1", null);
        assertTrue(bad.getString("errmsg").contains("time"));

        assertEquals(0, call("GET", "/vodv2?action=close", null).getIntValue("errcode"));
        assertFalse(erpService.isRoomOpen());
        assertEquals(-1, openTime());
        assertFalse(erpService.isLogin());
        erpService.showLoginDialog();
        TextView notice = ShadowToast.getLatestToast().getView().findViewById(com.syrilor.ktv.utils.R.id.tv_content);
        assertEquals(AppContext.get().getString(R.string.interceptsong_erp_room_close), notice.getText().toString());

        // a phone opens the room for 30 minutes and closes it again
        JSONObject opened = call("POST", "/room/opencloseroom", "{\"status\":1,\"opentime\":1800}");
        assertEquals(1, opened.getJSONObject("data").getIntValue("status"));
        assertTrue(erpService.isLogin());
        JSONObject closed = call("POST", "/room/opencloseroom", "{\"status\":0}");
        assertEquals(0, closed.getJSONObject("data").getIntValue("status"));
        assertFalse(erpService.isLogin());
    }

    @Test
    public void theBoxCallsAWaiterAtTheErpThatFoundIt() throws Exception {
        IErpService erpService = ServiceLocator.getErpService();
        BlockingQueue<String> results = new LinkedBlockingQueue<>();
        ResultCallback12 listener = new ResultCallback12() {
            @Override
            public void callError(String message) {
                results.add("error " + message);
            }

            @Override
            public void onCancelResult(boolean ok) {
                results.add("cancel " + ok);
            }

            @Override
            public void onResult(boolean ok) {
                results.add("call " + ok);
            }
        };
        erpService.addCallListener(listener);

        // no ERP has found the box yet
        ErpManager.getInstance().erpIp = "";
        erpService.callWaiter(listener);
        assertEquals("error " + AppContext.get().getString(R.string.erp_not_support), results.poll(5, TimeUnit.SECONDS));
        assertEquals("call false", results.poll(5, TimeUnit.SECONDS));

        erpService.startErpSync();
        String found = null;
        long deadline = System.currentTimeMillis() + 5000;
        while (found == null && System.currentTimeMillis() < deadline) {
            found = erp.discover(2007, 500);
        }
        assertNotNull("the box did not answer the ERP's search", found);
        assertEquals("2", JSONObject.parseObject(found).getString("version"));

        erpService.callWaiter(listener);
        assertEquals("call true", results.poll(10, TimeUnit.SECONDS));
        assertEquals(1, erp.calling.size());
        assertTrue(erpService.isCallPending());

        erpService.cancelCall(listener);
        assertEquals("cancel true", results.poll(10, TimeUnit.SECONDS));
        assertTrue(erp.calling.isEmpty());
        assertFalse(erpService.isCallPending());
        erpService.removeCallListener(listener);
    }

    @Test
    public void theErpsCaptionAndFireAlarmReachTheBox() throws Exception {
        ServiceLocator.getErpService().setRoomEnabled(true);

        assertEquals(0, call("GET", "/vodv2?action=caption&msg=happy", null).getIntValue("errcode"));
        assertEquals(402, call("GET", "/vodv2?action=caption&msg=", null).getIntValue("errcode"));
        StringBuilder longCaption = new StringBuilder();
        for (int i = 0; i < 101; i++) {
            longCaption.append('a');
        }
        assertEquals(201, call("GET", "/vodv2?action=caption&msg=" + longCaption, null).getIntValue("errcode"));

        assertFalse(FireManager.getInstance().isFired());
        assertEquals(0, call("GET", "/vodv2?action=firealarm", null).getIntValue("errcode"));
        assertTrue(FireManager.getInstance().isFired());
    }
}
