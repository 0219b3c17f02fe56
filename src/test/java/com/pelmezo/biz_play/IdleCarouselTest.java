package com.pelmezo.biz_play;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmezo.biz_party.StartedBox;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.PlayService;
import com.pelmezo.ktv.RotationPlayManager;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongListManager2;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.router.arouter.IPlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Job 11: on the started box, once the carousel list is loaded (the settings page's carousel
 * choice refreshes it: the venue's hot songs in the song database by default), the box plays the
 * carousel when it turns idle: an ordered song ends, nothing else is ordered, and the list's song
 * plays from the song disk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class IdleCarouselTest {

    private static boolean ordered(int songId) {
        PlayService engine = PlayService.getInstance();
        OrderedSong song = engine.getCurrentSong();
        return song != null && song.getSongId() == songId && engine.playProcess != null
                && engine.playProcess.player != null && engine.playProcess.player.isPlaying();
    }

    @Test
    public void whenTheBoxTurnsIdleTheCarouselPlays() throws Exception {
        // the ordered song lasts 1.5 s, the carousel's videos a minute
        DataSource ordered = DataSource.toDataSource("/sdcard/ktv/song/21.mp4");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(ordered.equals(source) ? 1500 : 60000, 50));
        StartedBox.start();
        IPlayService playService = ServiceLocator.getPlayService();

        playService.refreshPlay();
        Song[] carousel = new Song[1];
        waitFor("the carousel list", () -> (carousel[0] = RotationPlayManager.getInstance().nextSong()) != null);

        OrderedSong song = new OrderedSong(21, "Moon River");
        song.setPath("/sdcard/ktv/song/21.mp4");
        SongListManager2.getInstance().appendOrderedSong(song);
        waitFor("the ordered song playing", () -> ordered(21));

        // it ends; nothing else is ordered: the carousel's song plays from the song disk
        IdleVideoPlayManager idle = IdleVideoPlayManager.getInstance();
        waitFor("the carousel playing", () -> idle.isPlaying() && idle.currentSong != null
                && idle.currentSong.getSongId() == carousel[0].getSongId());
        assertTrue(idle.currentSong.getPath(), idle.currentSong.getPath().startsWith(MediaPaths.getInstance().getRootDir() + "/"));
        assertEquals(null, playService.getCurrentSong());
    }
}
