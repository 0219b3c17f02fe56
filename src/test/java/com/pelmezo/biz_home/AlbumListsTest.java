package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.syrilor.lib_common.cypresscloud.rank.entity.RankListBean;
import com.pelmezo.ktv.AlbumManager;
import com.pelmezo.ktv.ArouterClient;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.ConfigOptions;
import com.pelmezo.ktv.KvStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.syrilor.ktv.host.NewProcessApplication;

/**
 * Job 4, the album lists as the rank, song-type and album pages ask AlbumManager for them, with
 * the requests those pages build (page in mode, page size in flags, album in level, sub-type in
 * priority).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class AlbumListsTest {

    @Before
    public void setUp() {
        KvStore.getInstance().init(RuntimeEnvironment.getApplication());
        ArouterClient.init((Application) RuntimeEnvironment.getApplication());
    }

    private static <T> T await(java.util.function.Consumer<Callback<T>> call) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        call.accept(new Callback<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(data);
                done.countDown();
            }

            @Override
            public void onError(String errorCode) {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return result.get();
    }

    private static List<String> names(RankListBean bean) {
        List<String> names = new ArrayList<>();
        for (Album album : bean.getAlbumList()) {
            names.add(album.getModulenNme());
        }
        return names;
    }

    private static List<Integer> songIds(AlbumDetailBean bean) {
        List<Integer> ids = new ArrayList<>();
        for (Song song : bean.getSongList()) {
            ids.add(song.getSongId());
        }
        return ids;
    }

    @Test
    public void rankPageAndSongTypePageListTheirOwnAlbums() throws Exception {
        ConfigOptions page = new ConfigOptions.Builder().withMode(1).withFlags(16).build();
        assertEquals(List.of("热歌榜", "新歌榜"), names(await(cb -> AlbumManager.getInstance().fetchRank(page, cb, null))));
        assertEquals(List.of("流行金曲", "经典老歌"), names(await(cb -> AlbumManager.getInstance().fetchRankList(page, cb, null))));
    }

    @Test
    public void anAlbumsSongsNarrowToTheChosenSubType() throws Exception {
        // album 3 (流行金曲): every sub-type, most sung first
        ConfigOptions all = new ConfigOptions.Builder().withMode(1).withFlags(16).withLevel(3).build();
        assertEquals(List.of(10006, 10003, 10001, 10007), songIds(await(cb -> AlbumManager.getInstance().fetchAlbumDetail(all, cb, null))));
        // its 国语 tab (sub-type 1)
        ConfigOptions mandarin = new ConfigOptions.Builder().withMode(1).withFlags(16).withLevel(3).withPriority(1).build();
        AlbumDetailBean tab = await(cb -> AlbumManager.getInstance().fetchAlbumDetail(mandarin, cb, null));
        assertEquals(List.of(10006, 10001), songIds(tab));
        assertEquals(Integer.valueOf(0), tab.getHasmore());
    }
}
