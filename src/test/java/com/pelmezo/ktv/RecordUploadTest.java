package com.pelmezo.ktv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelmezo.biz_party.StartedBox;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.LoopbackApp;
import com.syrilor.ktv.host.MainLooper;
import com.syrilor.lib_common.recorder.manager.submit.RecordStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import standin.CloudServer;

/**
 * Job 11, from the app's start: a kept recording goes to the cloud storage (the stand-in's sign
 * service and upload host on 127.0.0.1) in the record bucket, and its access address serves it;
 * a file of any other type goes to the log bucket; an upload the storage refuses is an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class RecordUploadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudServer(folder.newFolder("cloud")).start();
        LoopbackApp.useCloud(cloud.baseUrl());
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void aRecordingIsUploadedToTheRecordBucketAndServedFromItsAddress() throws Exception {
        File recording = new File(RecordFileManager.getRecordDirectory(), "1001_song.wav");
        recording.getParentFile().mkdirs();
        byte[] sound = new byte[70000];
        for (int i = 0; i < sound.length; i++) {
            sound[i] = (byte) (i * 31);
        }
        Files.write(recording.toPath(), sound);

        String url = new QiniuUploader(recording, LogType.RECORD, "room1/1001_song.wav").upload();
        assertTrue(url, url.endsWith("/files/storage/wow-record/room1/1001_song.wav"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(sound, readAll(in));
        }

        File log = folder.newFile("box.log");
        Files.write(log.toPath(), "log".getBytes());
        new QiniuUploader(log, LogType.CRASH, "box.log").upload();
        assertTrue(new File(folder.getRoot(), "cloud/storage/wow-log/box.log").isFile());

        // the sign service gives no token: nothing is uploaded
        ServerUrls.qiniuSignUrl = cloud.baseUrl() + "/no/sign";
        try {
            new QiniuUploader(recording, LogType.RECORD, "room1/again.wav").upload();
            fail("uploaded without a token");
        } catch (Exception expected) {
            assertEquals("access_url is null", expected.getMessage());
        }
    }

    /**
     * From the start, with recording on (record state 1) on a box whose song disk was found
     * (FULL_FEATURED): a song sung to its end leaves its recording in the record folder, from
     * where it goes to the record bucket.
     */
    @Test
    public void aRecordedSongLeavesItsFileForTheUpload() throws Exception {
        // the microphone: a chunk every 10 ms, as a real one gives them
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                java.util.Arrays.fill(data, offset, offset + size, (byte) 7);
                return size;
            }
        });
        try {
            StartedBox.start();
            LoopbackApp.useCloud(cloud.baseUrl());
            StatusManager.getInstance().setState(DeviceStatus.FULL_FEATURED);
            RecordStateManager.getInstance().setState(1);
            String path = "/sdcard/ktv/song/1001.mp4";
            ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(12000, 50);
            media.scheduleInfoAtOffset(10, 3, 0);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), media);
            OrderedSong song = new OrderedSong(1001, "song 1001");
            song.setPath(path);
            SongListManager2.getInstance().appendOrderedSong(song);
            MainLooper.waitFor("the song sung to its end", () -> !SongListManager2.getInstance().getHistorySongs().isEmpty());

            File[] kept = new File(RecordFileManager.getRecordDirectory()).listFiles((dir, name) -> name.contains("_1001"));
            assertEquals(1, kept.length);
            assertTrue(kept[0].length() > 0);
            String url = new QiniuUploader(kept[0], LogType.RECORD, "room1/" + kept[0].getName()).upload();
            assertTrue(url, url.endsWith("/files/storage/wow-record/room1/" + kept[0].getName()));
        } finally {
            DeviceHost.shutdown();
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
