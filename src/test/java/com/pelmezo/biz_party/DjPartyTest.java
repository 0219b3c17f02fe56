package com.pelmezo.biz_party;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.TextView;

import com.pelmezo.ktv.DjPlayProcess;
import com.pelmezo.ktv.DjPlayerService;
import com.pelmezo.ktv.DjSongClickListener;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.SelectedSongListManager;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.NewProcessApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/**
 * Job 4: songs picked in the DJ song list (DjSongClickListener) go to the DJ party's list, and
 * the DJ player (DjPlayerService, started as the electronic page shows) plays the first pick at
 * once and the list on the player service; next plays the following song and the list turns round.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class DjPartyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /** A song of the library: the database names it on the song disk, where its file is. */
    private static Song song(int id) throws Exception {
        String path = "/storage/sata/dj/" + id + ".mp4";
        File file = new File(MediaPaths.getInstance().getRootDir() + "/dj/" + id + ".mp4");
        file.getParentFile().mkdirs();
        file.createNewFile();
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(60000, 50);
        media.scheduleInfoAtOffset(10, 3, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), media);
        return new Song(id, "dj " + id, path, true);
    }

    private static int playing() {
        DjPlayerService dj = DjPlayerService.getInstance();
        OrderedSong song = dj.getCurrentSong();
        boolean running = dj.currentProcess != null && dj.currentProcess.player != null && dj.currentProcess.player.isPlaying();
        return song != null && running ? song.getSongId() : 0;
    }

    @Test
    public void pickedSongsPlayInTurnAndTheListTurnsRound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.prepare(app);
        // the song disk, as the start's disk check sets it
        MediaPaths.getInstance().setRootDir(folder.getRoot().getPath() + "/storage/sata");
        SelectedSongListManager list = SelectedSongListManager.getInstance();
        // the electronic page starts the DJ player as it shows, before anything is picked
        DjPlayerService.getInstance().startService();
        DjSongClickListener click = new DjSongClickListener();
        click.onSongClick(song(11), new TextView(app), 0);
        waitFor("song 11 playing", () -> playing() == 11);
        DjPlayProcess first = DjPlayerService.getInstance().currentProcess;
        click.onSongClick(song(12), new TextView(app), 1);
        waitFor("song 12 listed", () -> list.getCount() == 2);
        // a second pick waits its turn: song 11 plays on
        assertSame(first, DjPlayerService.getInstance().currentProcess);

        DjPlayerService.getInstance().next();
        waitFor("song 12 playing", () -> playing() == 12);
        assertEquals(12, list.getOrderedSongList().get(0).getSongId());
        assertEquals(11, list.getOrderedSongList().get(1).getSongId());

        // the list turns round: after the last song the first one plays again
        DjPlayerService.getInstance().next();
        waitFor("song 11 again", () -> playing() == 11);
        assertEquals(2, list.getCount());
    }
}
