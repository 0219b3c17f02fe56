package com.pelmezo.biz_download;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.pelmezo.ktv.DownloadCallback;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongPreferenceKey;
import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;
import com.syrilor.ktv.host.LoopbackApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.CloudServer;
import standin.NasServer;

/**
 * Job 9: songs downloaded through the download service (its queue, DownloadManager2) from the
 * cloud's download service (stand-in on 127.0.0.1): the listeners hear the task's states and its
 * progress, and the song lands in the directory asked for; in NAS mode the venue's NAS (stand-in
 * on 127.0.0.1:9000, the port the code names) fetches it and the box follows its progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class SongDownloadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private CloudServer cloud;
    private File songs;
    private final Map<Integer, List<Integer>> states = new ConcurrentHashMap<>();
    private final Map<Integer, List<Float>> progress = new ConcurrentHashMap<>();
    private final Map<Integer, String> fileNames = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        cloud = new CloudServer(folder.newFolder("cloud")).start();
        LoopbackApp.useCloud(cloud.baseUrl());
        songs = folder.newFolder("songs");
        ServiceLocator.getSongDownloaderService().addDownloadCallback(new DownloadCallback() {
            @Override
            public void onTaskId(int songId) {
            }

            @Override
            public void onProgress(int songId, float value) {
                progress.computeIfAbsent(songId, k -> new CopyOnWriteArrayList<>()).add(value);
            }

            @Override
            public void onStateChanged(int songId, int oldState, int newState, Bundle bundle) {
                states.computeIfAbsent(songId, k -> new CopyOnWriteArrayList<>()).add(newState);
                if (newState == 5) {
                    fileNames.put(songId, bundle.getString("fileName"));
                }
            }

            @Override
            public void onPathChanged(int songId, String path) {
            }

            @Override
            public void onTaskStatus(int songId, int status) {
            }
        });
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    private byte[] holdSong(int songNo, int size) throws Exception {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) (i * 7 + songNo);
        }
        File file = new File(folder.getRoot(), "cloud/songs/" + songNo + ".mp4");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return data;
    }

    private boolean reached(int songId, int state) {
        List<Integer> heard = states.get(songId);
        return heard != null && heard.contains(state);
    }

    @Test
    public void aSongComesFromTheCloudWithItsProgress() throws Exception {
        byte[] song = holdSong(5001, 600);
        ServiceLocator.getSongDownloaderService().download(5001, "song 5001", "singer",
                songs.getPath(), SongPreferenceKey.SONG_NAME, false);

        // queued, running, asking for the address, downloading, done
        waitFor("song 5001 done", () -> reached(5001, 5));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), states.get(5001));
        assertEquals(Float.valueOf(1f), progress.get(5001).get(progress.get(5001).size() - 1));
        assertEquals("5001", cloud.calls("/songdownv2").get(0).query.get("songno"));

        File[] saved = songs.listFiles((dir, name) -> name.startsWith("5001.mp4."));
        assertEquals(1, saved.length);
        assertArrayEquals(song, Arrays.copyOf(Files.readAllBytes(saved[0].toPath()), song.length));
    }

    @Test
    public void aSongThatFailsIsTriedThreeTimesThenFails() throws Exception {
        // A song the cloud does not hold has no address: each try fails, the third one for good.
        ServiceLocator.getSongDownloaderService().download(5003, "song 5003", "singer",
                songs.getPath(), SongPreferenceKey.SONG_NAME, false);
        waitFor("song 5003 failed", () -> reached(5003, 6));
        assertEquals(3, cloud.calls("/songdownv2").size());
        assertTrue(ServiceLocator.getSongDownloaderService().isDownloading(5003));
    }

    @Test
    public void inNasModeTheNasFetchesTheSongAndTheBoxFollowsItsProgress() throws Exception {
        byte[] song = holdSong(5002, 300 * 1024);
        NasServer nas = new NasServer(folder.newFolder("nas"), 9000).start();
        nas.bytesPerSecond = 100 * 1024;
        // the settings: NAS mode, and the room server (the NAS) on this machine
        KvStore.getInstance().put("setting_sp_nas_mode", true);
        TDNetworkManager.TDSetServerIP("127.0.0.1", 0);
        try {
            ServiceLocator.getSongDownloaderService().download(5002, "song 5002", "singer",
                    songs.getPath(), SongPreferenceKey.SONG_NAME, false);
            waitFor("song 5002 done", () -> reached(5002, 5));
        } finally {
            KvStore.getInstance().put("setting_sp_nas_mode", false);
            nas.stop();
        }
        float first = progress.get(5002).get(0);
        assertTrue("progress while the NAS fetched: " + progress.get(5002), first > 0f && first < 1f);
        assertEquals(nas.songUrl(5002), fileNames.get(5002));
        assertArrayEquals(song, Files.readAllBytes(new File(folder.getRoot(), "nas/5002.mp4").toPath()));
    }
}
