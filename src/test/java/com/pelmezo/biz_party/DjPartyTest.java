package com.pelmezo.biz_party;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelmezo.biz_home.HomeScreen;
import com.pelmezo.biz_party.fragment.ElectronicFragment;
import com.pelmezo.biz_party.fragment.PartyHomeFragment;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.ktv.BirthdayPropose;
import com.pelmezo.ktv.DjPlayProcess;
import com.pelmezo.ktv.DjPlayerService;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.MediaPlayerClient;
import com.pelmezo.ktv.PartyVgaVideoPlayer;
import com.pelmezo.ktv.SelectedSongListManager;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongDatabase;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.host.ShadowDisplaySurfaceView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import standin.CloudServer;

/**
 * Job 4, from the program's start: the party card, 电音派对 (the page's default), 直接开始 and its
 * confirm start the DJ party (its resources from the cloud) on its page; a tapped song row whose
 * file is on the disk plays at once, a second tapped row is listed next and plays when the first
 * ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class DjPartyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The library's song gets its file on the song disk (its path below the disk's root), playing for this long. */
    private static void songFile(int id, int millis) throws Exception {
        String path = "/mnt/ktv/song/" + id + ".mp4";
        File file = new File(MediaPaths.getInstance().getRootDir() + path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        SongDatabase.getDatabase().execSQL("UPDATE song_hot_local SET songPath = ? WHERE songID = ?", new Object[]{path, id});
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(millis, 50);
        media.scheduleInfoAtOffset(10, 3, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), media);
    }

    /** The DJ player's song while its play position runs (the player started it), else 0. */
    private static int playing() {
        DjPlayProcess process = DjPlayerService.getInstance().currentProcess;
        MediaPlayerClient player = process == null ? null : process.player;
        return player != null && player.getPosition() > 0 ? process.getOrderedSong().getSongId() : 0;
    }

    /** The party card, 电音派对's 直接开始 and its confirm: the DJ page, its album's two songs listed. */
    private static ElectronicFragment startDjParty(HomeScreen home) throws Exception {
        // the singers' DJ album (歌手专辑): 晚风 (10001) and 小城故事多 (10002)
        songFile(10001, 10000);
        songFile(10002, 60000);
        ElectronicFragment dj = home.openDjParty();
        waitFor("the album's songs", () -> dj.mBinding.djSongListView.adapter.getData().size() == 2);
        return dj;
    }

    @Test
    public void tappedSongsOfTheStartedPartyPlayInTurn() throws Exception {
        HomeScreen home = new HomeScreen(folder.newFolder("cloud"));
        try {
            ElectronicFragment dj = startDjParty(home);
            assertEquals("0", dj.mBinding.tvSelectedCount.getText().toString());

            // row 0 is the album's header
            tap(dj, 1);
            waitFor("the first pick playing", () -> playing() == 10001);
            DjPlayProcess first = DjPlayerService.getInstance().currentProcess;
            tap(dj, 2);
            waitFor("two songs listed", () -> "2".equals(dj.mBinding.tvSelectedCount.getText().toString()));
            // the second pick waits its turn: the first plays on, the second is next
            assertSame(first, DjPlayerService.getInstance().currentProcess);
            assertEquals(10002, SelectedSongListManager.getInstance().getOrderedSongList().get(1).getSongId());

            waitFor("the second pick playing after the first", () -> playing() == 10002);
        } finally {
            home.stop();
        }
    }

    /**
     * Each tapped song is reported once to the room server (/apollo/vodsync, scene addsong), also
     * when its file is on the disk.
     */
    @Test
    public void eachTappedSongIsReportedOnce() throws Exception {
        HomeScreen home = new HomeScreen(folder.newFolder("cloud"));
        try {
            // a DJ party an earlier case started (the party state outlives a case) ends first
            PartyManager.getInstance().endElectronicParty(false);
            ElectronicFragment dj = startDjParty(home);

            tap(dj, 1);
            waitFor("the first pick playing", () -> playing() == 10001);
            tap(dj, 2);
            // the reports reach the server in the order the box makes them
            waitFor("the second pick's report", () -> addSongReports(home, 10002) > 0);
            assertEquals(1, addSongReports(home, 10001));
        } finally {
            home.stop();
        }
    }

    /**
     * The music dial's minus, the first turn since the page opened: the room server hears the
     * music go down (/apollo/vodsync, scene musicvoldecrease), not up.
     */
    @Test
    public void theMusicDialsFirstMinusIsReportedAsADecrease() throws Exception {
        HomeScreen home = new HomeScreen(folder.newFolder("cloud"));
        try {
            PartyManager.getInstance().endElectronicParty(false);
            ElectronicFragment dj = startDjParty(home);
            assertTrue(dj.mBinding.cpvMusic.getProgress() > 0);

            // the page takes one press in half a second
            Thread.sleep(600);
            Finger.press(dj.mBinding.btnMusicSub);
            waitFor("the dial's report", () -> sceneReports(home, "musicvoldecrease") + sceneReports(home, "musicvolincrease") > 0);
            assertEquals(0, sceneReports(home, "musicvolincrease"));
        } finally {
            home.stop();
        }
    }

    /**
     * The page's surface comes (back) with the album's video on the cloud and no copy on the box:
     * the video plays again from its online address.
     */
    @Test
    public void theAlbumsVideoPlaysAgainOnANewSurface() throws Exception {
        HomeScreen home = new HomeScreen(folder.newFolder("cloud"));
        PartyVgaVideoPlayer video = PartyVgaVideoPlayer.getInstance();
        try {
            PartyManager.getInstance().endElectronicParty(false);
            ElectronicFragment dj = startDjParty(home);
            String online = home.cloud.baseUrl() + "/files/dj.mp4";
            dj.mCurSelectAlbum.setOnlineVideo(online);

            dj.mSurfaceHolderCallback.surfaceCreated(new ShadowDisplaySurfaceView.Holder());
            assertEquals(online, video.player.dataSource.filePath);
        } finally {
            video.stopVideo();
            video.setSurface(null);
            PartyManager.getInstance().endElectronicParty(false);
            home.stop();
        }
    }

    private static int sceneReports(HomeScreen home, String scene) {
        int count = 0;
        for (CloudServer.Call call : home.cloud.calls("/apollo/vodsync")) {
            if (scene.equals(call.query.get("scene"))) {
                count++;
            }
        }
        return count;
    }

    private static int addSongReports(HomeScreen home, int songId) {
        int count = 0;
        for (CloudServer.Call call : home.cloud.calls("/apollo/vodsync")) {
            if ("addsong".equals(call.query.get("scene")) && call.body.equals("{\"songId\":" + songId + "}")) {
                count++;
            }
        }
        return count;
    }

    /** A birthday party set from the pad: the party page opens on it, its start button reads 进入派对. */
    @Test
    public void thePartyPageOpensOnTheBirthdayPartySet() throws Exception {
        HomeScreen home = new HomeScreen(folder.newFolder("cloud"));
        try {
            ServiceLocator.getPartyService().setPartyTheme(BirthdayPropose.BIRTHDAY);
            PartyHomeFragment party = (PartyHomeFragment) home.openCard(5);

            assertTrue(party.mBinding.birthdayModel.isChecked());
            assertEquals("进入派对", party.mBinding.startButton.getText().toString());
        } finally {
            ServiceLocator.getPartyService().setPartyTheme(null);
            home.stop();
        }
    }

    /** Taps the song row; its file is on the disk (the row shows the local icon). */
    private static void tap(ElectronicFragment dj, int row) throws Exception {
        View item = HomeScreen.row(dj.mBinding.djSongListView.binding.recyclerView, row).itemView;
        assertEquals(View.VISIBLE, item.findViewById(R.id.local_icon).getVisibility());
        Finger.press(item.findViewById(R.id.item_layout));
    }
}
