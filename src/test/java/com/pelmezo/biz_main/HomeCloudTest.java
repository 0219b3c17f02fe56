package com.pelmezo.biz_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelmezo.biz_home.HomeFragment;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The home frame's cloud parts, in a process of their own (the frame's start work and the skill
 * list are loaded once a process): the voice page's skill tiles and the phone-ordering QR.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class HomeCloudTest {

    @After
    public void tearDown() throws Exception {
        DeviceHost.shutdown();
    }

    /**
     * With the cloud (stand-in) holding the voice assistant's skill tiles, the home frame's voice
     * page shows them; the frame's start fetches the phone-ordering QR, and the queue page (the
     * player bar's queue button) draws it.
     */
    @Test
    public void theVoicePageShowsTheCloudsTilesAndTheQueuePageThePhoneOrderingQr() throws Exception {
        standin.CloudServer cloud = new standin.CloudServer(java.nio.file.Files.createTempDirectory("cloud").toFile()).start();
        try {
            cloud.records("skills").put("all", "[{\"action\":\"来首歌\",\"display_name\":\"来首歌\",\"type\":1},"
                    + "{\"action\":\"打开灯光\",\"display_name\":\"开灯\",\"type\":1},{\"action\":\"x\",\"type\":2}]");
            CommonActivity activity = HomeFrameTest.startHome(false, cloud.baseUrl());
            HomeFragment home = (HomeFragment) HomeFrameTest.currentPage(activity);
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> tiles = home.mXiaoAiPageView.skillAdapter;
            // the frame's start work runs one step after another on the IO thread (30 s at most)
            for (int i = 0; i < 300 && (tiles.getData().size() < 2 || com.pelmezo.ktv.QrCodeManager.getInstance().getQrCodeInfo() == null); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            assertEquals("开灯", ((com.syrilor.ktv.feature.entity.xiaoai.XiaoAiInstantItem) tiles.getData().get(1)).getDisplayName());
            assertEquals(2, tiles.getData().size());

            String qr = com.pelmezo.ktv.QrCodeManager.getInstance().getQrCodeInfo().getQr();
            assertTrue(qr, qr.startsWith(cloud.baseUrl() + "/touch?roomid=" + com.pelmezo.ktv.NetworkUtils2.getMacAddress()));
            Finger.press(activity.findViewById(R.id.iv_selected_bg));
            for (int i = 0; i < 100 && !(HomeFrameTest.currentPage(activity) instanceof com.pelmezo.biz_home.SongOrderFragment); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            com.syrilor.lib_common.global.view.QRCodeImageView code = HomeFrameTest.currentPage(activity).getView().findViewById(R.id.qrcode);
            assertTrue(code.qrImageView.getDrawable() != null);
        } finally {
            cloud.stop();
        }
    }
}
