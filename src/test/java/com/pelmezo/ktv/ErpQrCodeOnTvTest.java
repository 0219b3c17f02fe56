package com.pelmezo.ktv;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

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

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;

/**
 * From the program's start (the home frame, the room switch on): the QR code the ERP
 * gives the room (its picture's address, served here by the cloud stand-in) is drawn on the TV.
 * Its own class: the start is a new process's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ErpQrCodeOnTvTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theErpsQrCodeIsShownOnTheTv() throws Exception {
        Bitmap qr = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        qr.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "qr.png"))) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the venue turned the room switch on at an earlier start
        KvStore.getInstance().put("room_switch_status", true);
        HomeScreen home = new HomeScreen(folder.getRoot());
        try {
            waitFor("the box's LAN server", LanServer::listening);
            String address = home.cloud.baseUrl() + "/files/qr.png";
            JSONObject answer = LanServer.call("GET", "/vodv2?action=qr&codeurl=" + URLEncoder.encode(address, "UTF-8"), null);
            assertEquals(0, answer.getIntValue("errcode"));
            // the corner also holds the trial box's copyright picture
            waitFor("the QR code in the TV's corner", () -> shows(TvScreen.frame(), Color.BLUE));
        } finally {
            home.stop();
        }
    }

    /** Whether the colour stands anywhere in the frame's top-left 300x300. */
    private static boolean shows(Bitmap frame, int colour) {
        for (int x = 0; x < 300; x += 2) {
            for (int y = 0; y < 300; y += 2) {
                if (frame.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }
}
