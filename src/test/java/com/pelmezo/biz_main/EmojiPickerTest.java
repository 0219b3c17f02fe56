package com.pelmezo.biz_main;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.frg.viewmodel.CommonActivityViewModel;
import com.pelmezo.biz_party.StartedBox;
import com.pelmezo.ktv.AtmosphereManager;
import com.pelmezo.ktv.AtmospherePopup;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.ServerUrls;
import com.pelmezo.ktv.StoragePaths3;
import com.syrilor.ktv.host.Finger;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.NewProcessApplication;
import com.pelmezo.ktv.AppSettingsManager;
import com.syrilor.ktv.host.TvDisplayRecorder;

import fi.iki.elonen.NanoHTTPD;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Job 5: the atmosphere emoji picker on the started box. The frame keeps the cloud's emoji list
 * (played by the test on 127.0.0.1); the picker (AtmospherePopup) shows it, and a picked emoji
 * is sent to the box's LAN server and shown: the box fetches the emoji's picture and sound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class EmojiPickerTest {
    private NanoHTTPD cloud;
    private final List<String> fetched = new CopyOnWriteArrayList<>();
    private final List<String> refused = new CopyOnWriteArrayList<>();
    /**
     * The emoji files are served only once the list's preload (the frame fetches every emoji's
     * files when it keeps the list) has been refused, so none is cached before a pick.
     */
    private volatile boolean filesServed;
    /** The TV display service's binder, recording the commands it gets. */
    private final TvDisplayRecorder tvDisplay = new TvDisplayRecorder();

    @After
    public void tearDown() {
        cloud.stop();
    }

    private void startCloud() throws Exception {
        cloud = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                String base = "http://127.0.0.1:" + getListeningPort();
                if (session.getUri().equals("/apollo/lark/stb/emoji")) {
                    return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"code\":200,\"data\":["
                            + "{\"id\":1,\"name\":\"cheer\",\"img\":\"" + base + "/e/cheer.png\",\"audio\":\"" + base + "/e/cheer.mp3\",\"x\":10,\"y\":20},"
                            + "{\"id\":2,\"name\":\"kiss\",\"img\":\"" + base + "/e/kiss.png\",\"audio\":\"" + base + "/e/kiss.mp3\",\"x\":30,\"y\":40}]}");
                }
                if (!filesServed) {
                    refused.add(session.getUri());
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "");
                }
                fetched.add(session.getUri());
                return newFixedLengthResponse(Response.Status.OK, "application/octet-stream", "x");
            }
        };
        cloud.start();
        ServerUrls.baseUrl = "http://127.0.0.1:" + cloud.getListeningPort();
    }

    @Test
    public void aPickedEmojiGoesToTheBoxWhichFetchesItsFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherActivity launcher = StartedBox.start();
        // the TV display service as this test plays it, in place of the one the start bound
        Intent tvIntent = new Intent("com.pelmezo.ktv.thundertvservice.service.ktvtvservice").setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(tvIntent,
                new ComponentName(app, "com.pelmezo.ktv.thundertvservice.service.KtvTVService"), tvDisplay);
        AppSettingsManager.instance = null;
        AppSettingsManager.getInstance().init(app);
        waitFor("TV display bound", () -> AppSettingsManager.getInstance().connector.isServiceBound());
        startCloud();
        new CommonActivityViewModel(RuntimeEnvironment.getApplication()).saveEmojis();
        assertTrue(KvStore.getInstance().getPreferences().getString("save_emoji", "").contains("kiss"));
        waitFor("the preload's four requests", () -> refused.size() >= 4);
        filesServed = true;

        AtmospherePopup picker = new AtmospherePopup(launcher, null, false);
        picker.show();
        RecyclerView list = picker.binding.rvEmoji;
        // the kept list is read off the main thread, then laid out
        waitFor("the emojis laid out", () -> list.getChildCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount());

        Finger.press(list.getChildAt(1));
        waitFor("the picked emoji's files fetched", () -> fetched.contains("/e/kiss.png") && fetched.contains("/e/kiss.mp3"));
        // the picked emoji's files alone are fetched
        assertFalse(fetched.toString(), fetched.contains("/e/cheer.png") || fetched.contains("/e/cheer.mp3"));
        // they land in the emoji folder, and the TV shows the picture with its sound from there
        String dir = StoragePaths3.emojiDir + File.separator + "send_emoji" + File.separator;
        waitFor("the emoji sent to the TV", () -> tvDisplay.commands.stream().anyMatch(
                c -> c.contains("\"pic\":\"" + dir + "kiss.png") && c.contains("\"file\":\"" + dir + "kiss.mp3")));
        assertTrue(new File(dir + "kiss.png").isFile() && new File(dir + "kiss.mp3").isFile());
        // the box shows its own pick once (shown again, the pick's files were fetched again, and
        // that download deleted the files already handed to the TV): the next pick (the picker
        // takes one a second) is shown after the first alone
        waitFor("the picker to take the next pick", () -> System.currentTimeMillis() - AtmosphereManager.lastClickTime >= 1000);
        Finger.press(list.getChildAt(0));
        waitFor("the next emoji sent to the TV", () -> tvDisplay.commands.stream().anyMatch(c -> c.contains("\"pic\":\"" + dir + "cheer.png")));
        assertEquals(1, tvDisplay.commands.stream().filter(c -> c.contains("\"pic\":\"" + dir + "kiss.png")).count());
    }
}
