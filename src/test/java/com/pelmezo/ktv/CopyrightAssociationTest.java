package com.pelmezo.ktv;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.pelmezo.biz_home.HomeScreen;
import com.pelmezo.biz_main.R;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import standin.CloudServer;

/**
 * From the program's start (the home frame; the venue's settings turn the copyright
 * association on, and the room is not billed by the song): the ERP opens the room over LAN, the
 * box asks the copyright service (the cloud stand-in) for the room's order, composes the order's
 * QR code on its background picture and shows it on the TV's COPY_RIGHT layer, and the screen
 * shows the association view; the ERP closes the room, and the box closes the order once. An
 * unpaid order shows nothing. Its own class: the start is a new process's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CopyrightAssociationTest {
    /** The colour of the order's background picture. */
    static final int BACKGROUND = Color.rgb(0x2E, 0x8B, 0x57);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the order's background picture and the venue's settings from an earlier start (the
     * room switch, the copyright association), then starts the box.
     */
    static HomeScreen startAssociated(TemporaryFolder folder) throws Exception {
        Bitmap background = Bitmap.createBitmap(480, 270, Bitmap.Config.ARGB_8888);
        background.eraseColor(BACKGROUND);
        new File(folder.getRoot(), "copyright").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "copyright/bg.png"))) {
            background.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        KvStore.getInstance().put("room_switch_status", true);
        KvStore.getInstance().put("Association", "1");
        KvStore.getInstance().put("GlobalAssociation", "1");
        KvStore.getInstance().put("RoomAssociation", "1");
        return new HomeScreen(folder.getRoot());
    }

    @Test
    public void theRoomsOrderShowsItsQrOnTheTvUntilTheRoomClosesAndAnUnpaidOneShowsNothing() throws Exception {
        HomeScreen home = startAssociated(folder);
        try {
            waitFor("the box's LAN server", LanServer::listening);
            View association = home.host.findViewById(R.id.association_container_view);
            Map<String, String> orders = home.cloud.records("copyright");
            orders.put(NetworkUtils2.getMacAddress(), order(home.cloud, 4));

            // the ERP opens the room: the order (status 4, normal) is asked for, its QR code drawn on
            // its background picture and shown in the TV's corner, the screen shows it full-screen
            assertEquals(0, LanServer.call("GET", "/vodv2?action=open&time=5400&type=2", null).getIntValue("errcode"));
            waitFor("the order's QR on the TV", () -> TvScreen.frame().getPixel(10, 10) == BACKGROUND);
            Map<String, String> query = home.cloud.calls("/copyright/order/query").get(0).query;
            for (String name : new String[]{"mode", "roomname", "mac", "roomid", "roomip", "_s"}) {
                assertFalse(name, query.getOrDefault(name, "").isEmpty());
            }
            String tvQrPath = AssociationManager2.getInstance().tvQrPath;
            assertTrue(tvQrPath, new File(tvQrPath).isFile());
            assertTrue(TvScreen.commonLayer().isLayerShown("COPY_RIGHT"));
            assertTrue("the QR code at its place", shows(TvScreen.frame(), Color.BLACK, 300, 60, 160, 160));
            assertFalse(shows(TvScreen.frame(), Color.BLACK, 0, 0, 300, 60));
            ImageView picture = home.host.findViewById(R.id.association_full_view);
            waitFor("the association view on the screen", () -> association.getVisibility() == View.VISIBLE
                    && picture.getDrawable() != null);

            // the ERP closes the room: the order is closed once, the QR code and the view go
            assertEquals(0, LanServer.call("GET", "/vodv2?action=close", null).getIntValue("errcode"));
            waitFor("the order's close", () -> home.cloud.calls("/copyright/stb/close").size() == 1);
            waitFor("the QR off the TV", () -> !shows(TvScreen.frame(), BACKGROUND, 0, 0, 480, 270));
            waitFor("the association view gone", () -> association.getVisibility() == View.GONE);

            // an unpaid order (status 1): the room opens again, and nothing is shown
            orders.put(NetworkUtils2.getMacAddress(), order(home.cloud, 1));
            assertEquals(0, LanServer.call("GET", "/vodv2?action=open&time=5400&type=2", null).getIntValue("errcode"));
            waitFor("the unpaid order", () -> home.cloud.calls("/copyright/order/query").size() == 2
                    && AssociationManager2.getInstance().order != null
                    && AssociationManager2.getInstance().order.getResult().getStatus() == 1
                    && AssociationManager2.getInstance().currentQrUrl == null);
            // what the order asked of the association thread (hide everything) has run, and the
            // main looper has had what that posted
            CountDownLatch handled = new CountDownLatch(1);
            AssociationManager2.getInstance().handler.post(handled::countDown);
            waitFor("the association thread", () -> handled.getCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(new File(tvQrPath).exists());
            assertFalse(shows(TvScreen.frame(), BACKGROUND, 0, 0, 480, 270));
            assertFalse(shows(TvScreen.frame(), Color.BLACK, 300, 60, 160, 160));
            assertEquals(View.GONE, association.getVisibility());

            // only a normal order is closed with the service
            assertEquals(0, LanServer.call("GET", "/vodv2?action=close", null).getIntValue("errcode"));
            waitFor("the room closed", () -> !ServiceLocator.getErpService().isRoomOpen());
            assertEquals(1, home.cloud.calls("/copyright/stb/close").size());
        } finally {
            home.stop();
        }
    }

    /** The room's order as the copyright service keeps it, its background picture served there. */
    private static String order(CloudServer cloud, int status) {
        JSONObject hScr = new JSONObject();
        hScr.put("url", cloud.baseUrl() + "/files/copyright/bg.png");
        hScr.put("qr_x", 300);
        hScr.put("qr_y", 60);
        hScr.put("qr_w", 160);
        hScr.put("qr_h", 160);
        JSONObject renew = new JSONObject();
        renew.put("bg_img_url", cloud.baseUrl() + "/files/copyright/bg.png");
        JSONObject order = new JSONObject();
        order.put("status", status);
        order.put("order_no", "A" + status);
        order.put("qr_url", cloud.baseUrl() + "/copyright/pay?order=A" + status);
        order.put("interval", 3600);
        order.put("h_scr", hScr);
        order.put("renew", renew);
        return order.toJSONString();
    }

    /** Whether the colour stands anywhere in the frame's box at x, y of w by h. */
    private static boolean shows(Bitmap frame, int colour, int x, int y, int w, int h) {
        for (int i = x; i < x + w; i += 2) {
            for (int j = y; j < y + h; j += 2) {
                if (frame.getPixel(i, j) == colour) {
                    return true;
                }
            }
        }
        return false;
    }
}
