package com.pelmezo.biz_play;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertTrue;

import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongListManager2;
import com.pelmezo.ktv.StoragePaths;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.host.TvDisplayRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    @Test
    public void aTableOrderWithoutAClipClosesTheTvScreenWhenItPlays() throws Exception {
        TableQueueTest.openTableVenue(tvDisplay);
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

        waitFor("the number on the TV", () -> TableQueueTest.tvGot(tvDisplay, "SCORE_RESULT", "08号", "Blue Moon"));
        waitFor("song 22 playing", () -> TableQueueTest.playing(22));
        assertTrue("the screen was hidden as the song started", TableQueueTest.tvGot(tvDisplay, "SCORE_RESULT", "\"hide\""));
    }
}
