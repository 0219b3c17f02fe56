package com.pelmezo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelmezo.ktv.ArouterClient;
import com.pelmezo.ktv.EventListener2;
import com.pelmezo.ktv.IMediaPlayerService;
import com.pelmezo.ktv.PlayerServiceHolder;
import com.pelmezo.ktv.RemotePlayerManager;
import com.pelmezo.ktv.TVServiceHolder;
import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;
import com.pelmezo.ktv.thunderjni.thunderapi.TDMainConfig;
import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;
import com.syrilor.ktv.host.ServiceHost;

import com.syrilor.ktv.host.LoopbackApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The remote player service as the app reaches it: PlayerServiceHolder binds PlayerRemoteService,
 * RemotePlayerManager creates its player 0 there and plays a song file to the end, telling the
 * player client prepared (onPrepared), picture running (start) and completed (prepare); a file
 * that does not exist is told as an error (setProgress).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class PlayerRemoteServiceTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void appPlaysASongOnTheRemotePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArouterClient.init(app);
        // The native SDK as the app sets it up at its start.
        TDMainConfig.getInstance(app);
        String song = "/sdcard/ktv/song/1001.mp4";
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(5000, 100);
        media.scheduleInfoAtOffset(10, 3, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), media);
        ServiceHost.serve(app, new Intent(IMediaPlayerService.class.getName())
                .setClassName(app, PlayerServiceHolder.SERVICE_CLASS));
        PlayerServiceHolder.instance = null;
        TVServiceHolder.instance = null;
        // Starting the picture shows the marquee on the TV OSD, which the app binds too.
        String osd = "com.pelmezo.ktv.tvservice.TVOSDService";
        ServiceHost.serve(app, new Intent(osd).setClassName(app, osd));

        RemotePlayerManager players = new RemotePlayerManager();
        assertFalse("the main thread does not wait for the binding", players.ensureBound(0));
        idle(100);
        assertTrue(players.ensureBound(0));
        final List<String> calls = new ArrayList<>();
        PlayerContract.IPlayerClient client = (PlayerContract.IPlayerClient) Proxy.newProxyInstance(
                PlayerContract.IPlayerClient.class.getClassLoader(), new Class<?>[]{PlayerContract.IPlayerClient.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return "client";
                        }
                    }
                    calls.add(method.getName());
                    return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
                });
        players.bindClient(client, 0);

        players.setDataSource(0, new PlayerContract.IPlayerClient.DataSource(
                PlayerContract.IPlayerClient.DataSource.Type.FILE, song),
                new PlayerParams(true, 50, 0, 1, 1001, "1001", null, PlayerParams.Mode.PLAY));
        players.release2(0);
        idle(200);
        assertEquals(List.of("onPrepared"), calls);
        assertTrue("prepared", players.isPrepared(0));

        players.pause(0);
        idle(1000);
        assertTrue(players.isPlaying(0));
        assertEquals(List.of("onPrepared", "start"), calls);
        assertFalse(players.isCompleted(0));
        assertTrue(players.setPaused(0, true));
        assertFalse("paused is no seek", players.isSeeking(0));
        players.setPaused(0, false);

        idle(5000);
        assertEquals(List.of("onPrepared", "start", "prepare"), calls);
        assertTrue("completed", players.isCompleted(0));

        // the next song's file does not exist: the player's error (code 100) reaches the client
        calls.clear();
        players.stop3(0);
        players.setDataSource(0, new PlayerContract.IPlayerClient.DataSource(
                PlayerContract.IPlayerClient.DataSource.Type.FILE, "/sdcard/ktv/song/none.mp4"),
                new PlayerParams(true, 50, 0, 1, 1001, "1001", null, PlayerParams.Mode.PLAY));
        players.release2(0);
        idle(200);
        assertEquals(List.of("setProgress"), calls);
    }

    /** A skip while the song still prepares: the engine's late "prepared" must not hold up the next song. */
    @Test
    public void aPreparationStoppedBeforeItIsToldLetsTheNextSongPrepare() {
        for (String song : List.of("/sdcard/ktv/song/1.mp4", "/sdcard/ktv/song/2.mp4")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(5000, 100));
        }
        ThunderMediaPlayer player = new ThunderMediaPlayer();
        List<String> prepared = new ArrayList<>();
        player.setOnPreparedListener((EventListener2) mediaPlayer -> prepared.add("prepared"));
        player.setDataSource("/sdcard/ktv/song/1.mp4", null);
        player.prepareAsync();
        EventListener2 engineTellsPrepared = player.engine.onPreparedListener;
        player.stop();
        player.reset();
        engineTellsPrepared.onEvent(player.engine);
        assertFalse(player.isPrepared());

        player.setDataSource("/sdcard/ktv/song/2.mp4", null);
        player.prepareAsync();
        idle(200);
        assertEquals(List.of("prepared"), prepared);
    }
}
