package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import com.pelmezo.biz_home.adapter.UdiskContentAdatper;
import com.pelmezo.ktv.SongListManager2;
import com.syrilor.ktv.feature.entity.UdiskSource;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Job 5: a U-disk is mounted, its card comes first on the home page and opens the disk's page:
 * folders, videos and audio files (nothing else), an audio-only filter, a folder opened and left
 * with back; a file tapped goes into the queue; the disk pulled out closes the page and takes the
 * card away. On the box's landscape screen (the portrait home shows a U-disk button instead).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class UdiskPageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HomeScreen home;

    @Before
    public void setUp() throws Exception {
        home = new HomeScreen(folder.getRoot());
    }

    @After
    public void tearDown() {
        home.stop();
    }

    private static TreeSet<String> names(UdiskContentAdatper rows) {
        TreeSet<String> names = new TreeSet<>();
        for (UdiskSource source : rows.getData()) {
            names.add(source.getName() + ":" + source.getSourceType());
        }
        return names;
    }

    @Test
    public void aMountedDiskIsBrowsedAndItsFileQueued() throws Exception {
        File usb = folder.newFolder("usb0");
        new File(usb, "mv").mkdir();
        new File(usb, "mv/clip.mkv").createNewFile();
        new File(usb, "duet.mp4").createNewFile();
        File audio = new File(usb, "tune.mp3");
        audio.createNewFile();
        new File(usb, "notes.txt").createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60000, 50));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("usb0", usb, "U disk", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                        .setIsRemovable(true).build());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(usb)));
        HomeCardView cardView = ((HomeFragment) home.page()).mHomeCardView;
        home.await(() -> cardView.listAdapter.getData().get(0).getType() == 7);
        assertEquals(7, cardView.listAdapter.getData().get(0).getType());
        UdiskFragment page = (UdiskFragment) home.openCard(7);
        home.await(() -> page.mUdiskContentAdatper.getItemCount() == 3);
        assertEquals(usb.getAbsolutePath(), page.mBinding.udiskNameText.getText().toString());
        assertEquals(new TreeSet<>(List.of("mv:DIR", "duet.mp4:VIDEO", "tune.mp3:AUDIO")), names(page.mUdiskContentAdatper));

        Finger.press(page.mBinding.audioRadioButton);
        home.await(() -> page.mUdiskContentAdatper.getItemCount() == 1);
        assertEquals(new TreeSet<>(List.of("tune.mp3:AUDIO")), names(page.mUdiskContentAdatper));
        Finger.press(page.mBinding.allRadioButton);
        home.await(() -> page.mUdiskContentAdatper.getItemCount() == 3);

        // into the folder and back
        int mv = 0;
        while (!page.mUdiskContentAdatper.getData().get(mv).getName().equals("mv")) {
            mv++;
        }
        Finger.press(HomeScreen.row(page.mBinding.contentList, mv).itemView);
        home.await(() -> page.mUdiskContentAdatper.getItemCount() == 1);
        assertEquals(new TreeSet<>(List.of("clip.mkv:VIDEO")), names(page.mUdiskContentAdatper));
        Finger.press(page.mBinding.backText);
        home.await(() -> page.mUdiskContentAdatper.getItemCount() == 3);
        assertEquals(3, page.mUdiskContentAdatper.getItemCount());

        // the audio file into the queue
        int tune = 0;
        while (!page.mUdiskContentAdatper.getData().get(tune).getName().equals("tune.mp3")) {
            tune++;
        }
        Finger.press(HomeScreen.row(page.mBinding.contentList, tune).itemView);
        home.await(() -> !SongListManager2.getInstance().getOrderedSongs().isEmpty());
        List<String> queued = new ArrayList<>();
        for (OrderedSong song : SongListManager2.getInstance().getOrderedSongs()) {
            queued.add(song.getPath());
        }
        assertTrue(queued.toString(), queued.contains(audio.getAbsolutePath()));

        // the disk is pulled out: its page closes and its card goes
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_EJECT, Uri.fromFile(usb)));
        home.await(() -> home.page() instanceof HomeFragment && cardView.listAdapter.getData().get(0).getType() != 7);
        assertTrue(home.page() instanceof HomeFragment);
        assertEquals(1, cardView.listAdapter.getData().get(0).getType());
    }
}
