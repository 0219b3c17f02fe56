package com.pelmezo.ktv;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.pelmezo.biz_home.HomeScreen;
import com.syrilor.ktv.host.LanServer;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.host.TvScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * The copyright association, from the program's start: the room's order is first to be renewed but
 * the copyright service sends no renew picture; the box asks again after the order's interval,
 * and when the order is paid its QR code shows on the TV. Its own class: the start is a new
 * process's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CopyrightRenewTest {
    private static final int BACKGROUND = CopyrightAssociationTest.BACKGROUND;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aRenewOrderWithoutItsPictureLeavesTheBoxAskingForTheOrder() throws Exception {
        HomeScreen home = CopyrightAssociationTest.startAssociated(folder);
        try {
            waitFor("the box's LAN server", LanServer::listening);
            Map<String, String> orders = home.cloud.records("copyright");
            JSONObject renew = new JSONObject();
            renew.put("status", 5);
            renew.put("qr_url", home.cloud.baseUrl() + "/copyright/pay?order=A5");
            renew.put("interval", 1);
            orders.put(NetworkUtils2.getMacAddress(), renew.toJSONString());
            assertEquals(0, LanServer.call("GET", "/vodv2?action=open&time=5400&type=2", null).getIntValue("errcode"));
            waitFor("the renew order", () -> home.cloud.calls("/copyright/order/query").size() == 1);

            JSONObject hScr = new JSONObject();
            hScr.put("url", home.cloud.baseUrl() + "/files/copyright/bg.png");
            hScr.put("qr_x", 300);
            hScr.put("qr_y", 60);
            hScr.put("qr_w", 160);
            hScr.put("qr_h", 160);
            JSONObject paid = new JSONObject();
            paid.put("status", 4);
            paid.put("qr_url", home.cloud.baseUrl() + "/copyright/pay?order=A4");
            paid.put("interval", 3600);
            paid.put("h_scr", hScr);
            orders.put(NetworkUtils2.getMacAddress(), paid.toJSONString());
            waitFor("the paid order's QR on the TV", () -> TvScreen.frame().getPixel(10, 10) == BACKGROUND);
        } finally {
            home.stop();
        }
    }
}
