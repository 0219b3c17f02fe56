package com.pelmezo.ktv;

import static com.syrilor.ktv.host.LanServer.call;
import static com.syrilor.ktv.host.LanServer.listening;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelmezo.biz_home.HomeScreen;
import com.pelmezo.biz_main.R;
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
import java.util.concurrent.atomic.AtomicInteger;

import standin.ErpServer;

/**
 * The ERP's room with the home frame up (its MainFragment hears each open and close of
 * the room, and on a close closes the room itself): the box starts with its room switch on and no
 * time left; the ERP (stand-in on 127.0.0.1) opens the room and renews it, a phone closes it, the
 * ERP opens it for two seconds, which run out. Each open and close is told once, and the frame's
 * tip and the phone show the room's state. Its own class: the start leaves the ERP started and the
 * frame listening, which ErpRoomTest's starts without the frame do not expect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class ErpHomeFrameTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final AtomicInteger opens = new AtomicInteger();
    private final AtomicInteger closes = new AtomicInteger();
    private final ErpListener counter = new ErpListener() {
        @Override
        public void onOpenErp() {
            opens.incrementAndGet();
        }

        @Override
        public void onCloseErp(boolean expired) {
            // a close that tells itself again without end stops here, failing the test
            if (closes.incrementAndGet() > 10) {
                throw new AssertionError("the room's close is told without end");
            }
        }

        @Override
        public void onCloseRoomSwitch() {
        }
    };
    private ErpServer erp;
    private HomeScreen home;

    @Before
    public void setUp() throws Exception {
        erp = new ErpServer().start(8080);
        // the venue turned the room switch on at an earlier start; no room time is left
        KvStore.getInstance().put("room_switch_status", true);
        ErpManager.getInstance().addErpListener(counter);
        home = new HomeScreen(folder.getRoot());
        home.await(() -> listening());
    }

    @After
    public void tearDown() {
        ErpManager.getInstance().removeErpListener(counter);
        if (home != null) {
            home.stop();
        }
        erp.stop();
    }

    /** The room's time left as the phone reads it, -1 while the room is closed. */
    private static long openTime() throws IOException {
        JSONObject data = call("GET", "/room/opencloseroom", null).getJSONObject("data");
        return data.getIntValue("status") == 1 ? data.getLongValue("opentime") : -1;
    }

    /** Runs what the main looper holds, so a close told again would be told by now. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachOpenRenewAndCloseOfTheRoomRunsOnce() throws Exception {
        View tip = home.host.findViewById(R.id.view_call_waiter_tips);
        TextView tipText = tip.findViewById(R.id.tv_top_tip_content);
        String timeOver = AppContext.get().getString(R.string.main_sing_time_end);
        // the start closes the room: the frame's tip says the room's time is over
        home.await(() -> tip.getVisibility() == View.VISIBLE && ServiceLocator.getErpService().isRoomClosed());
        settle();
        assertEquals(timeOver, tipText.getText().toString());
        assertEquals(-1, openTime());
        int closed = closes.get();

        // the ERP opens the room (type 2: for a day) and renews it
        assertEquals(0, call("GET", "/vodv2?action=open&time=5400&type=2", null).getIntValue("errcode"));
        home.await(() -> tip.getVisibility() == View.GONE);
        settle();
        long left = openTime();
        assertTrue("remaining " + left, left > 86000 && left <= 86400);
        assertEquals(0, call("GET", "/vodv2?action=renew&time=600", null).getIntValue("errcode"));
        home.await(() -> openTime() > 86400);
        settle();
        assertEquals(1, opens.get());
        assertEquals(closed, closes.get());

        // a phone closes it
        JSONObject status = call("POST", "/room/opencloseroom", "{\"status\":0}");
        assertEquals(0, status.getJSONObject("data").getIntValue("status"));
        home.await(() -> tip.getVisibility() == View.VISIBLE);
        settle();
        assertEquals(closed + 1, closes.get());
        assertEquals(-1, openTime());

        // the ERP opens it for two seconds, which run out
        assertEquals(0, call("GET", "/vodv2?action=open&time=2&type=1", null).getIntValue("errcode"));
        home.await(() -> tip.getVisibility() == View.GONE);
        home.await(() -> tip.getVisibility() == View.VISIBLE);
        settle();
        assertEquals(2, opens.get());
        assertEquals(closed + 2, closes.get());
        assertEquals(timeOver, tipText.getText().toString());
        assertEquals(-1, openTime());
    }
}
