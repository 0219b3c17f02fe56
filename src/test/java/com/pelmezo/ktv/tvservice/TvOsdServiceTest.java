package com.pelmezo.ktv.tvservice;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import com.pelmezo.biz_home.HomeScreen;
import com.pelmezo.biz_main.frg.PlayerControllerFragment;
import com.pelmezo.ktv.AppSettingsManager;
import com.pelmezo.ktv.ArouterClient;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.ProcessCrashManager;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.StoragePaths2;
import com.pelmezo.ktv.TVServiceHolder;
import com.pelmezo.ktv.UiFacade;
import com.pelmezo.ktv.XiaoAiInitializer;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.ServiceHost;
import com.syrilor.ktv.host.TvScreen;
import com.syrilor.ktv.router.arouter.ITvControllerService;

import com.syrilor.ktv.host.LoopbackApp;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The legacy OSD API as the player reaches it: the /TvService/service provider binds TVOSDService
 * at the start (InitTask: registerCrashListeners, initController), the crash listener initialises
 * it with the OSD picture folders, and the player's calls are drawn on the TV. From the program's
 * start, the home frame's launch task initialises the OSD, and a volume step is drawn on the TV
 * with the OSD folder's pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TvOsdServiceTest {
    private Application app;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TVApplication.instance = null;
        TVApplication.get().setApplication(app);
        AppSettingsManager.instance = null;
        TVServiceHolder.instance = null;
        XiaoAiInitializer.initialized = false;
        UiFacade.instance = null;
        ArouterClient.init(app);
        KvStore.getInstance().init(app);
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    private static void writePicture(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void playerCallsAreDrawnOnTheTv() throws Exception {
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        ServiceHost.serve(app, new Intent("com.pelmezo.ktv.thundertvservice.service.ktvtvservice").setPackage(app.getPackageName()));
        AppSettingsManager.getInstance().init(app);
        String osd = "com.pelmezo.ktv.tvservice.TVOSDService";
        ServiceHost.serve(app, new Intent(osd).setClassName(app, osd));
        writePicture(new File(StoragePaths2.osdDir, "playctrl/logo.png"), Color.GREEN);
        writePicture(new File(StoragePaths2.osdDir, "playctrl/pause.png"), Color.MAGENTA);

        ProcessCrashManager.registerCrashListeners();
        ITvControllerService tv = ServiceLocator.getTvControllerService();
        tv.initController();
        CommonView commonView = (CommonView) ((BusinessManagerImpl) TVApplication.get().getBaseApplicationComponent()
                .getBusinessManagerMap().get("DISPLAY_TV")).tvDisplayManager.getView("COMMON_LAYER");
        for (int i = 0; i < 100 && !commonView.isLayerShown("TOP_RIGHT_PROMPT"); i++) {
            idle();
        }
        assertTrue("the OSD was initialised on connecting", TVServiceHolder.getInstance(app).initialized);
        assertTrue("the logo of the OSD folder is shown", commonView.isLayerShown("TOP_RIGHT_PROMPT"));

        tv.showPause();
        tv.showXiaoAi("Hello", 0);
        for (int i = 0; i < 100 && !(commonView.isLayerShown("PROMPT") && commonView.isLayerShown("XIAO_AI_TEXT")); i++) {
            idle();
        }
        Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        commonView.drawLayers(new Canvas(frame));
        assertEquals("the logo", Color.GREEN, frame.getPixel(1110, 40));
        assertEquals("the pause prompt", Color.MAGENTA, frame.getPixel(500, 120));
        assertTrue("the voice assistant's text", commonView.isLayerShown("XIAO_AI_TEXT"));
        int textPixels = 0;
        for (int y = 590; y < 650; y++) {
            for (int x = 170; x < 870; x++) {
                if (frame.getPixel(x, y) == Color.WHITE) {
                    textPixels++;
                }
            }
        }
        assertTrue("what it says is written in its place", textPixels > 0);
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains(text));
    }

    @Test
    public void theOsdIsReadyFromTheStartAndShowsAVolumeStep() throws Exception {
        HomeScreen home = new HomeScreen(folder.newFolder());
        try {
            waitFor("the OSD initialised at the start", () -> logged("TV OSD initialised"));

            // the control bar's volume button, then the popup's music +
            PlayerControllerFragment bar = home.host.playerControllerFragment;
            Finger.press(bar.getView().findViewById(com.pelmezo.biz_main.R.id.iv_volume_bg));
            home.await(() -> bar.volumePopup != null);
            Finger.press(bar.volumePopup.binding.btnMusicAdd);
            int title = TvScreen.promptColour("volume_title");
            waitFor("the volume gauge on the TV", () -> TvScreen.frame().getPixel(590, 180) == title);
        } finally {
            home.stop();
        }
    }
}
