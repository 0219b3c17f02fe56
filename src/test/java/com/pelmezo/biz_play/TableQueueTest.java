package com.pelmezo.biz_play;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.pelmezo.ktv.AppSettingsManager;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.IMediaPlayerService;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.PlayService;
import com.pelmezo.ktv.PlayerServiceHolder;
import com.pelmezo.ktv.SceneMode;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongListManager2;
import com.pelmezo.ktv.StoragePaths;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.host.ServiceHost;
import com.syrilor.ktv.host.TvDisplayRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/**
 * Job 12: with the table announcement on (a commercial venue), a song ordered from a table is
 * announced before it plays: the TV display gets the table's number and the song with a
 * countdown, the number's clip plays, and when the countdown has hidden the screen the song
 * starts. The TV display service is played by the test, which records the commands it gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class TableQueueTest {

    /** The TV display service's binder, recording the draw commands. */
    private final TvDisplayRecorder tvDisplay = new TvDisplayRecorder();

    static boolean tvGot(TvDisplayRecorder tvDisplay, String... parts) {
        for (String command : tvDisplay.commands) {
            boolean all = true;
            for (String part : parts) {
                all &= command.contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    static boolean playing(int songId) {
        PlayService engine = PlayService.getInstance();
        OrderedSong song = engine.getCurrentSong();
        return song != null && song.getSongId() == songId && engine.playProcess != null
                && engine.playProcess.player != null && engine.playProcess.player.isPlaying();
    }

    /** Binds the TV display (the recorder), the player and the TV overlay, and opens the venue. */
    static void openTableVenue(TvDisplayRecorder tvDisplay) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent tvIntent = new Intent("com.pelmezo.ktv.thundertvservice.service.ktvtvservice").setPackage("com.syrilor.ktv");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(tvIntent,
                new ComponentName(app, "com.pelmezo.ktv.thundertvservice.service.KtvTVService"), tvDisplay);
        AppSettingsManager.getInstance().init(app);
        Intent bind = new Intent(IMediaPlayerService.class.getName()).setClassName(app, PlayerServiceHolder.SERVICE_CLASS);
        ServiceHost.serve(app, bind);
        ServiceHost.serve(app, new Intent("com.pelmezo.ktv.tvservice.TVOSDService")
                .setClassName(app, "com.pelmezo.ktv.tvservice.TVOSDService"));
        waitFor("player service bound", () -> PlayerServiceHolder.getInstance(app).getService(false) != null);
        waitFor("TV display bound", () -> AppSettingsManager.getInstance().connector.isServiceBound());

        // the venue's settings: commercial mode (as the scene switch stores it) with the table
        // announcement on
        DeviceActiveManager.getInstance().setSceneModel(SceneMode.BUSINESS.getId());
        KvStore.getInstance().put("setting_sp_report_table", true);
    }

    @Test
    public void aTableOrderIsAnnouncedOnTheTvBeforeItPlays() throws Exception {
        openTableVenue(tvDisplay);
        // the number's clip
        File clip = new File(StoragePaths.tableQueueAudioDir, "7.mp3");
        clip.getParentFile().mkdirs();
        clip.createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(300, 0));

        String path = "/sdcard/ktv/song/21.mp4";
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(30000, 50);
        media.scheduleInfoAtOffset(10, 3, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), media);
        OrderedSong song = new OrderedSong(21, "Moon River");
        song.setPath(path);
        song.setTableNumber(7);
        SongListManager2.getInstance().appendOrderedSong(song);
        // the play service's provider starts the engine, as the home screen's player controls do
        ServiceLocator.getPlayService();

        waitFor("the number on the TV", () -> tvGot(tvDisplay, "SCORE_RESULT", "07号", "Moon River"));
        waitFor("the countdown", () -> tvGot(tvDisplay, "AD_SCORE_RESULT_ANIMATION", "5s"));
        assertFalse("the song waits for the announcement", playing(21));

        // the countdown hides the screen, then the song plays
        waitFor("song 21 playing", () -> playing(21));
        assertTrue("the screen was hidden", tvGot(tvDisplay, "SCORE_RESULT", "\"hide\""));
        assertEquals(21, ServiceLocator.getPlayService().getCurrentSong().getSongId());
    }
}
