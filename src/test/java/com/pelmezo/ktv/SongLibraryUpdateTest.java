package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import standin.CloudServer;

/**
 * Job 9, from the app's start: the full song-library update (as the song-management page starts
 * it) fetches the music service's song file and module lists (the stand-in cloud), builds the
 * update database with the new song and module, and the next start puts it in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class SongLibraryUpdateTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        File root = folder.newFolder("cloud");
        cloud = new CloudServer(root).start();
        LoopbackApp.useCloud(cloud.baseUrl());
        new File(root, "update").mkdirs();
        Files.write(new File(root, "update/songs_2.txt").toPath(),
                ("20001|新的歌|XDG|X_D_G|国语|0|0|8|0|0|0|0|0|0|0|2|1|1|0|0|MV\n"
                        + "20002|第二首|DES|D_E_S|国语|0|0|8|0|0|0|0|0|0|0|2|1|1|0|0|MV\n").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(root, "update/modules_2.txt").toPath(),
                "501|新歌榜|1|pic.png|||0|video.mp4\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(root, "update/module_501.txt").toPath(), "20002\n20001\n".getBytes(StandardCharsets.UTF_8));
        cloud.records("musicfiles").put("0", "update/songs_2.txt");
        String files = cloud.baseUrl() + "/files/update/";
        cloud.records("modules").put("getallmoduleinfo", "[{\"DataID\":501,\"TypeId\":1,\"TypeUrl\":\"" + files
                + "modules_2.txt\",\"DataURL\":\"" + files + "module_501.txt\"}]");
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void theFullUpdateStagesTheCloudsNewSongAndTheNextStartSwapsItIn() {
        assertTrue(SongDatabase.getSongsByIds(Collections.singletonList(20001)).isEmpty());
        List<String> progress = Collections.synchronizedList(new ArrayList<>());

        assertEquals(0, DbUpdateManager.getInstance().startFullUpdate(progress::add));
        assertEquals(progress.toString(), 6, progress.size());
        assertEquals("新的歌", songName(MediaPaths.getInstance().getMediaInfoUpdateFile(), 20001));
        assertEquals("新歌榜", moduleName(MediaPaths.getInstance().getMediaInfoUpdateFile(), 501));
        assertEquals("20001,20002", queryOne(MediaPaths.getInstance().getMediaInfoUpdateFile(),
                "select group_concat(songId) from (select songId from song_module where moduleId = ? order by songId)", 501));

        // the box restarts (the update dialog's reboot): the new process has no song database open
        SongDatabase.database.close();
        SongDatabase.instance = null;
        // the next start's database step puts the staged library in place
        new MediaDatabaseInitTask(null).canRun();
        assertFalse(new File(MediaPaths.getInstance().getMediaInfoUpdateFile()).exists());
        assertEquals("新的歌", songName(MediaPaths.getInstance().getMediaInfoFile(), 20001));
        assertEquals(2, SongDatabase.getSongsByIds(Arrays.asList(20001, 20002)).size());
    }

    @Test
    public void aSecondaryAlbumWhoseFileIsMissingLeavesTheUpdateWhole() {
        assertTrue(SongDatabase.getSongsByIds(Collections.singletonList(20001)).isEmpty());
        // module 501 has a secondary album whose song file the cloud does not hold
        cloud.records("modules").put("getmoduledatatype_lower", "[{\"TypeId\":501,\"DataType\":1,\"TypeName\":\"子榜\","
                + "\"DataURL\":\"" + cloud.baseUrl() + "/files/update/missing.txt\"}]");
        assertEquals(0, DbUpdateManager.getInstance().startFullUpdate(null));
        assertEquals("新的歌", songName(MediaPaths.getInstance().getMediaInfoUpdateFile(), 20001));
    }

    /** The click file the music service names fails to download: the update goes on without it. */
    @Test
    public void aClickFileThatFailsToDownloadDoesNotStopTheUpdate() throws Exception {
        assertTrue(SongDatabase.getSongsByIds(Collections.singletonList(20001)).isEmpty());
        cloud.records("musicfiles").put("8", "update/clicks_gone.txt");
        FutureTask<Integer> update = new FutureTask<>(() -> DbUpdateManager.getInstance().startFullUpdate(null));
        new Thread(update).start();

        assertEquals(Integer.valueOf(0), update.get(60, TimeUnit.SECONDS));
        assertEquals("新的歌", songName(MediaPaths.getInstance().getMediaInfoUpdateFile(), 20001));
    }

    /** A song line whose second singer has no id: the song lands with its first singer. */
    @Test
    public void aSingerWithoutAnIdLeavesTheSongWithItsOtherSinger() throws Exception {
        assertTrue(SongDatabase.getSongsByIds(Collections.singletonList(20001)).isEmpty());
        Files.write(new File(folder.getRoot(), "cloud/update/songs_2.txt").toPath(),
                "20001|新的歌|XDG|X_D_G|国语|0|0|8|0|0|0|0|0|0|0|2|1|1|0|0|MV|301,陈雨,大陆女歌星,a,b,,无名,大陆男歌星,c,d\n"
                        .getBytes(StandardCharsets.UTF_8));

        assertEquals(0, DbUpdateManager.getInstance().startFullUpdate(null));
        assertEquals("301", queryOne(MediaPaths.getInstance().getMediaInfoUpdateFile(),
                "select singerID from song_hot_local where songID = ?", 20001));
    }

    private static String songName(String dbPath, int songId) {
        return queryOne(dbPath, "select songName from song_hot_local where songID = ?", songId);
    }

    private static String moduleName(String dbPath, int moduleId) {
        return queryOne(dbPath, "select moduleName from song_module_info where moduleId = ?", moduleId);
    }

    private static String queryOne(String dbPath, String sql, int id) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(id)})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
