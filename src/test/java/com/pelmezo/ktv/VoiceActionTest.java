package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.syrilor.ktv.host.LoopbackApp;
import com.xiaomi.ai.NlpListener;
import com.xiaomi.ai.SpeechEngine;
import com.xiaomi.ai.SpeechResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 10: the voice assistant's understanding results turned into actions. The app's speech side
 * (XiaoAiSpeechManager) is built as ClientHolder builds it and registers its listeners with the
 * voice SDK's engine; each test hands that NLP listener a result as the SDK would, and checks which
 * request reaches the app's listener (the place of XiaoAiManager2, whose replies need the settings
 * service) and with what.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class VoiceActionTest {

    private final List<String> calls = new ArrayList<>();
    private NlpListener nlpListener;

    private static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private void hear(String query, String answer) throws Exception {
        SpeechResult result = new SpeechResult();
        for (String[] value : new String[][]{{"query", query}, {"answer", answer}}) {
            Field f = SpeechResult.class.getDeclaredField(value[0]);
            f.setAccessible(true);
            f.set(result, value[1]);
        }
        nlpListener.onResult(result);
    }

    @Before
    public void startSpeechSide() throws Exception {
        // The sign-in hosts point at a closed port on this machine.
        AiSdkConfig.accountUrl = "http://127.0.0.1:9/";
        AiSdkConfig.bridgeUrl = "http://127.0.0.1:9/";
        AiSdkConfig.resourceUrl = "http://127.0.0.1:9";
        Application app = RuntimeEnvironment.getApplication();
        ClientHolder.Listener listener = (ClientHolder.Listener) Proxy.newProxyInstance(
                ClientHolder.Listener.class.getClassLoader(), new Class<?>[]{ClientHolder.Listener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "[]" : Arrays.toString(args)));
                    Class<?> type = method.getReturnType();
                    return type == int.class ? 0 : type == boolean.class ? Boolean.TRUE : null;
                });
        // As XiaoAiManager2.init: the app's listener first, then the speech side.
        ClientHolder.getInstance().setListener(listener);
        XiaoAiSpeechManager speech = new XiaoAiSpeechManager(app, null);
        SpeechEngine engine = (SpeechEngine) field(speech, "engine");
        nlpListener = (NlpListener) field(engine, "nlpListener");
        assertNotNull(nlpListener);
    }

    @Test
    public void aSongFoundByTheAssistantIsOrdered() throws Exception {
        hear("我要唱月亮代表我的心", "{\"domain\":\"music\",\"action\":\"play\",\"text\":\"我要唱月亮代表我的心\","
                + "\"content\":{\"to_speak\":\"\",\"musics\":[{\"mediaSerialNo\":\"8001234\","
                + "\"mediaName\":\"月亮代表我的心\",\"starName\":\"邓丽君\"},{\"mediaSerialNo\":\"8005678\"}]}}");
        assertEquals(Arrays.asList("addSong[月亮代表我的心, 8001234, 邓丽君]"), calls);
    }

    @Test
    public void volumeIsSetToTheNumberHeardAndStepsGoUpAndDown() throws Exception {
        String setVolume = "{\"domain\":\"soundboxControl\",\"action\":\"set_volume\",\"text\":\"音量调到四十\","
                + "\"intention\":{\"volume\":\"40%\"},\"content\":{\"to_speak\":\"\"}}";
        hear("音量调到四十", setVolume);
        hear("音量大一点", "{\"domain\":\"soundboxControl\",\"action\":\" up_volume \",\"content\":{}}");
        hear("麦克风小一点", "{\"domain\":\"soundboxControl\",\"action\":\"microphonedown\",\"content\":{}}");
        assertEquals(Arrays.asList("setVolume[40]", "doBGMUp[]", "doMicDown[]"), calls);
    }

    @Test
    public void pagesLightsAndDrinksAreAskedForAndAnUnknownAnswerIsSpokenBack() throws Exception {
        hear("打开转播", "{\"domain\":\"openplatform\",\"action\":\"x\",\"text\":\"打开转播\","
                + "\"content\":{\"intent\":{\"device_command\":{\"action\":\"gotobroadcast\"}}}}");
        hear("灯光唯美", "{\"domain\":\"openplatform\",\"text\":\"灯光唯美\","
                + "\"content\":{\"intent\":{\"device_command\":{\"action\":\"Light_Beautiful\"}}}}");
        hear("来两杯啤酒", "{\"domain\":\"openplatform\",\"text\":\"来两杯啤酒\",\"intention\":{\"slots\":"
                + "\"{\\\"slots\\\":[{\\\"name\\\":\\\"glass\\\",\\\"value\\\":\\\"啤酒\\\"},{\\\"name\\\":\\\"num\\\",\\\"value\\\":\\\"2\\\"}]}\"},"
                + "\"content\":{\"intent\":{\"device_command\":{\"action\":\"CallWine\"}}}}");
        hear("跳个舞", "{\"domain\":\"soundboxControl\",\"action\":\"dance\",\"text\":\"跳个舞\","
                + "\"content\":{\"to_speak\":\"这个我还不会\"}}");
        assertEquals(Arrays.asList("doGotoBroadcast[]", "updateLightOper[Light_Beautiful]",
                "doGoodsDistribute[啤酒, 2]", "onNlpDealFail[这个我还不会, ]"), calls);
    }

    /** The assistant's song is looked up by its number in the cloud's music service and queued. */
    @Test
    public void aSongOrderedByVoiceIsLookedUpInTheCloudAndQueued() throws Exception {
        standin.CloudServer cloud = new standin.CloudServer(java.nio.file.Files.createTempDirectory("cloud").toFile()).start();
        try {
            LoopbackApp.useCloud(cloud.baseUrl());
            cloud.records("music").put("8001234", "{\"Music_No\":8001234,\"Music_Caption\":\"月亮代表我的心\",\"Music_ZTrack\":\"1\","
                    + "\"Music_YTrack\":\"2\",\"Singers\":[{\"Singer_Id\":7,\"Singer_Name\":\"邓丽君\"}]}");

            XiaoAiManager2.getInstance().addSong("月亮代表我的心", "8001234", "邓丽君");

            long deadline = System.currentTimeMillis() + 10000;
            while (SongListManager2.getInstance().getOrderedSongs().isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            assertEquals("getmusicinfobynos", cloud.calls("/MusicService.aspx").get(0).query.get("op"));
            assertEquals(8001234, SongListManager2.getInstance().getOrderedSongs().get(0).getSongId());
            assertEquals("邓丽君", SongListManager2.getInstance().getOrderedSongs().get(0).getArtistName());
        } finally {
            cloud.stop();
        }
    }
}
