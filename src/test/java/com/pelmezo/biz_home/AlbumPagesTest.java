package com.pelmezo.biz_home;

import static org.junit.Assert.assertEquals;


import com.google.android.material.tabs.TabLayout;
import com.pelmezo.biz_home.album.AlbumDetailFragment;
import com.pelmezo.biz_home.album.AlbumSecondaryTypeDetailFragment;
import com.pelmezo.biz_home.adapter.SongAdapter;
import com.syrilor.ktv.feature.entity.Song;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.syrilor.ktv.host.Finger;
import com.syrilor.ktv.host.LoopbackApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 4, rank lists and song types: a home card opens the albums, an album its songs; an album
 * with sub-types shows one tab for each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class AlbumPagesTest {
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

    private static List<String> titles(SongAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (Song song : adapter.getData()) {
            titles.add(song.getTitle());
        }
        return titles;
    }

    @Test
    public void theRankCardOpensARankAndItsSongs() throws Exception {
        RankTypeFragment ranks = (RankTypeFragment) home.openCard(3);
        Finger.press(HomeScreen.row(ranks.mBinding.rvSongList, 0).itemView);
        home.await(() -> home.page() instanceof AlbumDetailFragment
                && ((AlbumDetailFragment) home.page()).mSongAdapter.getItemCount() == 4);
        AlbumDetailFragment rank = (AlbumDetailFragment) home.page();
        // 热歌榜, most sung first
        assertEquals(List.of("生日快乐歌", "星河", "合唱的夏天", "雨天"), titles(rank.mSongAdapter));
    }

    @Test
    public void anAlbumWithSubTypesShowsATabForEach() throws Exception {
        SongTypeFragment types = (SongTypeFragment) home.openCard(4);
        Finger.press(HomeScreen.row(types.mBinding.rvSongList, 0).itemView);
        home.await(() -> home.page() instanceof AlbumSecondaryTypeDetailFragment
                && ((AlbumSecondaryTypeDetailFragment) home.page()).mBinding.tabSecondaryView.getTabCount() == 4
                && ((AlbumSecondaryTypeDetailFragment) home.page()).mSongAdapter.getItemCount() == 4);
        AlbumSecondaryTypeDetailFragment album = (AlbumSecondaryTypeDetailFragment) home.page();
        TabLayout tabs = album.mBinding.tabSecondaryView;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // 流行金曲: all its songs, then each sub-type's
        assertEquals(List.of("全部", "国语", "粤语", "英语"), names);
        assertEquals(List.of("合唱的夏天", "雨天", "晚风", "Morning Light"), titles(album.mSongAdapter));
        Finger.press(tabs.getTabAt(1).view);
        home.await(() -> album.mSongAdapter.getItemCount() == 2);
        assertEquals(List.of("合唱的夏天", "晚风"), titles(album.mSongAdapter));
    }
}
