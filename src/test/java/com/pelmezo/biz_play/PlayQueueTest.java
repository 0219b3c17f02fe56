package com.pelmezo.biz_play;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.pelmezo.ktv.IMediaPlayerService;
import com.pelmezo.ktv.PlayService;
import com.pelmezo.ktv.PlayerServiceHolder;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongListManager2;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.host.ServiceHost;
import com.syrilor.ktv.router.arouter.IPlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Job 1: the ordered queue plays from the app's start: the play service's provider starts the
 * engine, the queue's head plays on the player service, a skip plays the next song, and a song
 * that ends hands on to the next one by itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class PlayQueueTest {

    private static OrderedSong song(int id, String path, int length) {
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(length, 50);
        media.scheduleInfoAtOffset(10, 3, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), media);
        OrderedSong song = new OrderedSong(id, "song " + id);
        song.setPath(path);
        return song;
    }

    /** The player and TV services, then three songs of this length (ms) queued: song 1 plays. */
    static IPlayService queueThree(int length) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(IMediaPlayerService.class.getName()).setClassName(app, PlayerServiceHolder.SERVICE_CLASS);
        ServiceHost.serve(app, bind);
        Intent tv = new Intent("com.pelmezo.ktv.tvservice.TVOSDService").setClassName(app, "com.pelmezo.ktv.tvservice.TVOSDService");
        ServiceHost.serve(app, tv);
        Intent ktvTv = new Intent("com.pelmezo.ktv.thundertvservice.service.ktvtvservice").setPackage(app.getPackageName());
        ServiceHost.serve(app, ktvTv);

        // As the start's player step does: the player service is bound before songs are queued.
        waitFor("player service bound", () -> PlayerServiceHolder.getInstance(app).getService(false) != null);

        SongListManager2 queue = SongListManager2.getInstance();
        queue.appendOrderedSong(song(1, "/sdcard/ktv/song/1.mp4", length));
        queue.appendOrderedSong(song(2, "/sdcard/ktv/song/2.mp4", length));
        queue.appendOrderedSong(song(3, "/sdcard/ktv/song/3.mp4", length));

        IPlayService playService = ServiceLocator.getPlayService();
        waitFor("song 1 playing", () -> current(playService) == 1 && playing());
        return playService;
    }

    @Test
    public void playsTheQueueSkipsAndMovesOnByItself() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        IPlayService playService = queueThree(3000);
        SongListManager2 queue = SongListManager2.getInstance();

        playService.playNext();
        waitFor("song 2 playing", () -> current(playService) == 2 && playing());
        assertEquals(1, queue.getHistorySongs().get(0).getSongId());

        // song 2 plays to its end; the engine goes on to song 3
        waitFor("song 3 playing", () -> current(playService) == 3);
        assertEquals(2, queue.getHistorySongs().size());
        assertTrue(PlayService.getInstance().isProcessActive());
    }

    static boolean playing() {
        PlayService engine = PlayService.getInstance();
        return engine.playProcess != null && engine.playProcess.player != null && engine.playProcess.player.isPlaying();
    }

    static int current(IPlayService playService) {
        OrderedSong song = playService.getCurrentSong();
        return song == null ? 0 : song.getSongId();
    }
}
