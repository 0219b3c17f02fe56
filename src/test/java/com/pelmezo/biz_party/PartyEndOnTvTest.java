package com.pelmezo.biz_party;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.ktv.ServerUrls;
import com.pelmezo.ktv.ServiceLocator;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.LanServer;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.host.TvScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fi.iki.elonen.NanoHTTPD;

/**
 * From the program's start (the home frame): a phone starts a birthday party whose
 * greeting the TV shows, and ends it while the greeting shows: the party's end takes it off the
 * TV. The room's party comes from a server played by the test. Its own class: the start is a new
 * process's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class PartyEndOnTvTest {

    @Test
    public void aPartysEndTakesItsGreetingOffTheTv() throws Exception {
        NanoHTTPD partyServer = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                if (!session.getUri().endsWith("/getpartyinfo")) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "");
                }
                // a birthday theme whose greeting is drawn on the TV
                return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"code\":200,\"msg\":\"ok\","
                        + "\"result\":{\"birthday_listinfo\":[{\"name\":\"sweet\",\"is_draw\":1}]}}");
            }
        };
        partyServer.start();
        LauncherActivity launcher = StartedBox.start();
        ServerUrls.baseUrl = "http://127.0.0.1:" + partyServer.getListeningPort();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(CommonActivity.class, home).setup();
        try {
            waitFor("the room's themes", () -> ServiceLocator.getPartyService().findTheme("sweet") != null);
            LanServer.call("POST", "/party/startpartytheme",
                    "{\"data\":\"{\\\"partyType\\\":2,\\\"themeName\\\":\\\"sweet\\\",\\\"inputContent\\\":\\\"Li\\\"}\"}");
            waitFor("the greeting on the TV", () -> TvScreen.showsText("PROMPT", "Li"));

            // ended while the greeting shows (the clock stands, so the greeting's own hide waits)
            LanServer.call("POST", "/party/stoppartytheme", "{\"data\":\"{\\\"partyType\\\":2}\"}");
            for (int i = 0; i < 500 && TvScreen.showsText("PROMPT", "Li"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertFalse("the greeting is gone", TvScreen.showsText("PROMPT", "Li"));
        } finally {
            partyServer.stop();
            DeviceHost.shutdown();
        }
    }
}
