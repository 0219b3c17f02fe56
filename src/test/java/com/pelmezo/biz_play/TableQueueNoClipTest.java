package com.pelmezo.biz_play;

import static com.syrilor.ktv.host.MainLooper.waitFor;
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
 * Job 12 when the table's number has no clip: the announcement ends at once, so the song plays
 * and the TV's announcement screen is closed with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class TableQueueNoClipTest {

    private final TvDisplayRecorder tvDisplay = new TvDisplayRecorder();

    private boolean tvGot(String... parts) {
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

    @Test
    public void aTableOrderWithoutAClipClosesTheTvScreenWhenItPlays() throws Exception {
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

        DeviceActiveManager.getInstance().setSceneModel(SceneMode.BUSINESS.getId());
        KvStore.getInstance().put("setting_sp_report_table", true);
        assertTrue("table 8 has no clip", !new File(StoragePaths.tableQueueAudioDir, "8.mp3").exists());

        String path = "/sdcard/ktv/song/22.mp4";
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(30000, 50);
        media.scheduleInfoAtOffset(10, 3, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), media);
        OrderedSong song = new OrderedSong(22, "Blue Moon");
        song.setPath(path);
        song.setTableNumber(8);
        SongListManager2.getInstance().appendOrderedSong(song);
        ServiceLocator.getPlayService();

        waitFor("the number on the TV", () -> tvGot("SCORE_RESULT", "08号", "Blue Moon"));
        waitFor("song 22 playing", () -> {
            PlayService engine = PlayService.getInstance();
            OrderedSong current = engine.getCurrentSong();
            return current != null && current.getSongId() == 22 && engine.playProcess != null
                    && engine.playProcess.player != null
                    && engine.playProcess.player.isPlaying();
        });
        assertTrue("the screen was hidden as the song started", tvGot("SCORE_RESULT", "\"hide\""));
    }
}
