package com.pelmezo.biz_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.frg.viewmodel.CommonActivityViewModel;
import com.pelmezo.ktv.AtmospherePopup;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.OkHttpFactory;
import com.pelmezo.ktv.ServerUrls;

import fi.iki.elonen.NanoHTTPD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Job 5: the atmosphere emoji picker. The frame's view model keeps the cloud's emoji list; the
 * picker (AtmospherePopup) shows it, and a picked emoji goes to the box's LAN server (played by
 * the test on 127.0.0.1, the box's port) to be shown on the TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmojiPickerTest {
    private NanoHTTPD cloud;
    private NanoHTTPD box;
    private final BlockingQueue<String> sent = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        cloud = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                if (session.getUri().equals("/apollo/lark/stb/emoji")) {
                    String base = "http://127.0.0.1:" + getListeningPort();
                    return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"code\":200,\"data\":["
                            + "{\"id\":1,\"name\":\"cheer\",\"img\":\"" + base + "/e/cheer.png\",\"audio\":\"" + base + "/e/cheer.mp3\",\"x\":10,\"y\":20},"
                            + "{\"id\":2,\"name\":\"kiss\",\"img\":\"" + base + "/e/kiss.png\",\"audio\":\"" + base + "/e/kiss.mp3\",\"x\":30,\"y\":40}]}");
                }
                return newFixedLengthResponse(Response.Status.OK, "application/octet-stream", "x");
            }
        };
        cloud.start();
        box = new NanoHTTPD("127.0.0.1", 8192) {
            @Override
            public Response serve(IHTTPSession session) {
                HashMap<String, String> files = new HashMap<>();
                try {
                    session.parseBody(files);
                } catch (Exception e) {
                    return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", e.toString());
                }
                sent.add(session.getUri() + " " + files.get("postData"));
                return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"code\":0}");
            }
        };
        box.start();
        ServerUrls.baseUrl = "http://127.0.0.1:" + cloud.getListeningPort();
        OkHttpFactory.getInstance().retrofit = null;
        OkHttpFactory.getInstance().init(ServerUrls.baseUrl + "/", null, null, null);
        KvStore.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        cloud.stop();
        box.stop();
    }

    @Test
    public void theCloudsEmojisArePickedAndSentToTheBox() throws Exception {
        new CommonActivityViewModel(RuntimeEnvironment.getApplication()).saveEmojis();
        assertTrue(KvStore.getInstance().getPreferences().getString("save_emoji", "").contains("kiss"));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtmospherePopup picker = new AtmospherePopup(activity, "atmosphere", false);
        picker.show();
        RecyclerView list = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            list = picker.binding.rvEmoji;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2) {
                break;
            }
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(1).performClick();
        String message = sent.poll(10, TimeUnit.SECONDS);
        assertNotNull(message);
        assertTrue(message, message.startsWith("/increment/emoji "));
        assertTrue(message, message.contains("send_emoji") && message.contains("kiss.png") && !message.contains("cheer"));
    }
}
