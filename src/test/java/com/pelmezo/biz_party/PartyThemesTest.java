package com.pelmezo.biz_party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.PartyControlManager;
import com.pelmezo.ktv.ResponseCode;
import com.pelmezo.ktv.ServerUrls;
import com.pelmezo.ktv.ServiceLocator;
import com.syrilor.ktv.feature.entity.Party;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.router.arouter.IPartyService;

import fi.iki.elonen.NanoHTTPD;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Job 3: the party's themes. At the start the party service (as InitTask calls its init) asks the
 * server (played by the test on 127.0.0.1) for the room's party; the birthday and propose themes
 * are then found by name, and the phone's party commands check the theme before a party starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class PartyThemesTest {
    private static final String PARTY = "{\"code\":200,\"msg\":\"ok\",\"result\":{"
            + "\"party\":{\"startmv\":\"http://127.0.0.1:1/start.mp4\"},"
            + "\"birthday_listinfo\":[{\"name\":\"sweet\",\"videourl\":\"%1$s/birthday/sweet.mp4\"},"
            + "{\"name\":\"candles\",\"videourl\":\"%1$s/birthday/candles.mp4\"}],"
            + "\"marry_listInfo\":[{\"name\":\"roses\",\"videourl\":\"%1$s/propose/roses.mp4\"}]}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private NanoHTTPD server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        DeviceHost.prepare(RuntimeEnvironment.getApplication());
        server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                asked.add(session.getUri());
                if (session.getUri().endsWith("/getpartyinfo")) {
                    return newFixedLengthResponse(Response.Status.OK, "application/json", String.format(PARTY, ServerUrls.baseUrl));
                }
                return newFixedLengthResponse(Response.Status.OK, "video/mp4", "video");
            }
        };
        server.start();
        ServerUrls.baseUrl = "http://127.0.0.1:" + server.getListeningPort();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Map<String, Object> command(String cmd, String content) {
        Map<String, Object> response = new HashMap<>();
        PartyControlManager.getInstance().handleCommand(cmd, content, response);
        return response;
    }

    @Test
    public void theRoomsThemesComeFromTheServerAndAreFoundByName() throws Exception {
        // the song disk, as the start's disk check sets it
        MediaPaths.getInstance().setRootDir(folder.getRoot().getPath());
        IPartyService party = ServiceLocator.getPartyService();
        assertNull(party.findTheme("sweet"));

        party.init();
        for (int i = 0; i < 200 && party.getThemeByName("roses") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }

        Party.Theme candles = party.findTheme("candles");
        assertNotNull(candles);
        // ids are the themes' places in the server's list, from 1
        assertEquals(2, candles.getThemeId());
        assertEquals(1, party.getThemeByName("roses").getThemeId());
        // birthday names are not propose names
        assertNull(party.getThemeByName("sweet"));
        assertTrue(party.isElectronicReady());
        assertTrue(asked.contains("/thunderbs/leike/getpartyinfo"));
        assertTrue(party.findTheme("sweet").getVideourl().endsWith("sweet.mp4"));
    }

    @Test
    public void aPhonesThemeCommandIsCheckedBeforeAPartyStarts() {
        // no theme of that name: the resources are still being prepared, no party starts
        Map<String, Object> unknown = command("startpartytheme", "{\"partyType\":2,\"themeName\":\"none\",\"inputContent\":\"Li\"}");
        assertEquals(ResponseCode.FAIL.code, unknown.get("code"));
        assertEquals("主题资源准备中", unknown.get("msg"));
        // a birthday without a theme (type 1) cannot start, and cannot be stopped
        assertEquals("主题资源准备中", command("startpartytheme", "{\"partyType\":1}").get("msg"));
        assertEquals(ResponseCode.ERR_UNSUPPORTED.code, command("stoppartytheme", "{\"partyType\":1}").get("code"));
        assertEquals(ResponseCode.ERR_PARAMETER.code, command("startpartytheme", "").get("code"));
        assertEquals(ResponseCode.ERR_UNSUPPORTED.code, command("dance", "{}").get("code"));
        assertFalse(ServiceLocator.getPartyService().isPartyModel());
    }
}
