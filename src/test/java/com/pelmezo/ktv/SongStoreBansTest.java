package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.syrilor.ktv.host.NewProcessApplication;

/**
 * Job 10, the song and singer blacklists as the settings pages use them: SongBlacklist and
 * SingerBlacklistDao keep their own lists and set the ban flags of the song library through the
 * song store service that the router hands out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SongStoreBansTest {

    @Before
    public void setUp() {
        // as BaseApplication starts them
        KvStore.getInstance().init(RuntimeEnvironment.getApplication());
        ArouterClient.init((Application) RuntimeEnvironment.getApplication());
    }

    private static List<Integer> shown(Integer... ids) {
        List<Integer> shown = new ArrayList<>();
        for (Song song : SongDatabase.getSongsByIds(Arrays.asList(ids))) {
            shown.add(song.getSongId());
        }
        return shown;
    }

    @Test
    public void aBannedSongIsHiddenUntilTheBanIsLifted() {
        Song song = SongDatabase.getSongById(10003);
        assertTrue(SongBlacklist.getInstance().addSong(song));
        assertTrue(SongBlacklist.getInstance().isSongBlacklisted(10003));
        assertEquals(Arrays.asList(10004), shown(10003, 10004));

        assertTrue(SongBlacklist.getInstance().removeSong(10003));
        assertFalse(SongBlacklist.getInstance().isSongBlacklisted(10003));
        assertEquals(Arrays.asList(10003, 10004), shown(10003, 10004));
    }

    @Test
    public void aBannedSingerHidesHisSongsAndTheSingerItself() {
        Artist singer = SongDatabase.getArtistByName("陈雨");
        assertTrue(SingerBlacklistDao.getInstance().addToBlacklist(singer));
        assertEquals(Arrays.asList("1002"), SingerBlacklistDao.getInstance().getBlacklistedIds());
        // both songs of 陈雨 (1002) go; the other singer's song stays
        assertEquals(Arrays.asList(10001), shown(10001, 10003, 10004));

        assertTrue(SingerBlacklistDao.getInstance().removeById(1002));
        assertEquals(Arrays.asList(10001, 10003, 10004), shown(10001, 10003, 10004));
    }
}
