package com.pelmezo.biz_score;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.pelmezo.ktv.AdScoreManager;
import com.pelmezo.ktv.AppSettingsManager;
import com.pelmezo.ktv.ProcessCrashManager;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.TVServiceHolder;
import com.pelmezo.ktv.tvinterface.ITVOSD;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.host.ServiceHost;
import com.syrilor.ktv.host.TvDisplayRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * Job 8 on the TV: the player engine (a device, played by the test) reaches the score through the
 * OSD that the start binds (TVOSDService's ITVOSD). Stopping the score sends SCORE_STOP to the TV
 * display; the ad over the score result (its JSON: a picture or a text for some seconds) is drawn
 * as the AD_SCORE_RESULT layer until the player quits it. The TV display service is played by the
 * test, which records the commands it gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class ScoreOnTvTest {
    private static final String LAYER = "\"AD_SCORE_RESULT\"";

    /** The TV display service's binder, recording the draw commands. */
    private final TvDisplayRecorder tvDisplay = new TvDisplayRecorder();

    private Application app;

    @Before
    public void bindTvDisplay() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppSettingsManager.instance = null;
        Intent tvIntent = new Intent("com.pelmezo.ktv.thundertvservice.service.ktvtvservice").setPackage("com.syrilor.ktv");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(tvIntent,
                new ComponentName(app, "com.pelmezo.ktv.thundertvservice.service.KtvTVService"), tvDisplay);
        AppSettingsManager.getInstance().init(app);
        waitFor("TV display bound", () -> AppSettingsManager.getInstance().connector.isServiceBound());
    }

    private int tvGot(String... parts) {
        int count = 0;
        for (String command : tvDisplay.commands) {
            boolean all = true;
            for (String part : parts) {
                all &= command.contains(part);
            }
            count += all ? 1 : 0;
        }
        return count;
    }

    @Test
    public void thePlayersScoreCallsReachTheTv() throws Exception {
        String osdService = "com.pelmezo.ktv.tvservice.TVOSDService";
        ServiceHost.serve(app, new Intent(osdService).setClassName(app, osdService));
        ProcessCrashManager.registerCrashListeners();
        ServiceLocator.getTvControllerService().initController();
        waitFor("the OSD initialised", () -> TVServiceHolder.getInstance(app).initialized);
        ITVOSD osd = TVServiceHolder.getInstance(app).getService(false).createTVOSD();

        osd.setScoreState(false);
        assertEquals(1, tvGot("SCORE_STOP"));

        osd.initShowBGInfo("{\"items\":[{\"type\":\"pic\",\"content\":\"/sdcard/ktv/score/ad.png\",\"duration\":60,"
                + "\"size\":{\"left\":100,\"top\":50,\"right\":300,\"bottom\":150}}]}");
        waitFor("the ad picture in its box", () -> tvGot(LAYER, "\"show\"", "/sdcard/ktv/score/ad.png",
                "\"x\":100,\"y\":50,\"w\":200,\"h\":100") == 1);
        osd.initShowBGInfo("{\"items\":[{\"type\":\"text\",\"content\":\"Well sung\",\"duration\":60,\"fontSize\":30,"
                + "\"size\":{\"left\":0,\"top\":0,\"right\":400,\"bottom\":60}}]}");
        waitFor("the ad text in its place", () -> tvGot(LAYER, "\"show\"", "Well sung") == 1);
        assertEquals("the picture was taken down first", 1, tvGot(LAYER, "\"hide\""));

        osd.setShowBGQuit();
        waitFor("the ad cleared", () -> tvGot(LAYER, "\"hide\"") == 2);
    }

    @Test
    public void anUnreadableOrEmptyAdDrawsNothing() throws Exception {
        AdScoreManager ads = AdScoreManager.getInstance();
        ads.showAdScore("{not json");
        ads.showAdScore("{\"items\":[]}");
        ads.showAdScore("{\"items\":[{\"type\":\"text\",\"content\":\"Next\",\"duration\":60,"
                + "\"size\":{\"left\":0,\"top\":0,\"right\":400,\"bottom\":60}}]}");
        waitFor("the readable ad", () -> tvGot(LAYER, "\"show\"", "Next") == 1);
        assertEquals("only the readable ad was drawn", 1, tvGot(LAYER));
        ads.clear();
    }
}
