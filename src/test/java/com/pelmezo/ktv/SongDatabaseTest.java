package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.syrilor.ktv.host.NewProcessApplication;

/**
 * The song database as the app opens it: on first use the file shipped in assets/db is copied to
 * the db folder and opened; bans go through DataFacade.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SongDatabaseTest {

    private static List<Integer> ids(List<Song> songs) {
        List<Integer> ids = new ArrayList<>();
        for (Song song : songs) {
            ids.add(song.getSongId());
        }
        return ids;
    }

    @Test
    public void theShippedDatabaseIsCopiedOpenedAndAnswersBansAndAlbums() {
        assertNotNull(SongDatabase.getDatabase());
        assertTrue(new File(MediaPaths.getInstance().getMediaInfoFile()).exists());
        assertEquals(22048, SongDatabase.getDbUserVersion(MediaPaths.getInstance().getMediaInfoFile()));

        // 10011 is banned in the shipped file, so only the other two come back.
        List<Integer> asked = Arrays.asList(10001, 10011, 10006);
        assertEquals(Arrays.asList(10001, 10006), ids(SongDatabase.getSongsByIds(asked)));
        assertEquals(Arrays.asList(10011), ids(SongDatabase.getBannedSongs()));

        // Banning a song hides it; lifting every ban brings both back (rows come in id order).
        assertTrue(DataFacade.getInstance().updateSongBanBySongIds(new String[]{"10001"}, 1));
        assertEquals(Arrays.asList(10006), ids(SongDatabase.getSongsByIds(asked)));
        assertTrue(DataFacade.getInstance().exemptAllBlackSongs());
        assertEquals(Arrays.asList(10001, 10006, 10011), ids(SongDatabase.getSongsByIds(asked)));

        List<AlbumSubTabBean> tabs = SongDatabase.getAlbumSecondaryTypes(3);
        assertEquals(3, tabs.size());
        assertEquals("国语", tabs.get(0).getMediaSubTypeName());
        assertEquals("陈雨", SongDatabase.getArtistByName("陈雨").getName());
    }
}
